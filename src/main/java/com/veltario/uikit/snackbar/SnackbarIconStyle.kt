/*
 * Fixed icon styles for snackbars, each pairing a drawable with a tint: Success is a check icon in
 * the success color, and Error is an error outline in the error color.
 */
package com.veltario.uikit.snackbar

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R

sealed class SnackbarIconStyle(val icon: DrawableDesc, val iconTint: ColorDesc) {
    object Success : SnackbarIconStyle(
        icon = DrawableDesc.Resource(R.drawable.ic_check),
        iconTint = ColorDesc.systemSuccess
    )

    object Error : SnackbarIconStyle(
        icon = DrawableDesc.Resource(R.drawable.ic_error_outline),
        iconTint = ColorDesc.systemError
    )
}

/*
 * Describes a SnackbarV2: its text or text resource, an icon style defaulting to Success, and
 * optional button text with a click action.
 */
package com.veltario.uikit.snackbar

import androidx.annotation.StringRes

data class SnackbarData(
    val text: CharSequence? = null,
    @StringRes val textRes: Int? = null,
    val iconStyle: SnackbarIconStyle = SnackbarIconStyle.Success,
    val buttonText: CharSequence? = null,
    @StringRes val buttonTextRes: Int? = null,
    val buttonAction: () -> Unit = {}
)

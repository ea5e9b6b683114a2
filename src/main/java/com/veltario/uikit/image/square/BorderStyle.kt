/*
 * Pairs a border thickness, given as a dimension resource id rather than pixels, with a colour for
 * each of two fixed border looks.
 */
package com.veltario.uikit.image.square

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R

enum class BorderStyle(
        val borderThickness: Int,
        val color: ColorDesc
) {

    GREY(R.dimen.border_thickness_m, ColorDesc.buttonGray),
    BLUE(R.dimen.border_thickness_xh, ColorDesc.accentNormal)
}

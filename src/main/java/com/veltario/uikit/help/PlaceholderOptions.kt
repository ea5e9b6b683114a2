package com.veltario.uikit.help

import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R

/**
 * What an avatar shows while it has no image: an icon (or the initials) in textIconColor on a
 * circle of bgColor.
 */
sealed class PlaceholderOptions(
    val bgColor: ColorDesc,
    val textIconColor: ColorDesc,
    val drawableDesc: DrawableDesc
) {
    class Main(bgColor: ColorDesc = ColorDesc.iconNormal) :
        PlaceholderOptions(bgColor, ColorDesc.iconWhite, DrawableDesc.Resource(R.drawable.ic_person))

    class VeltarioLogo(bgColor: ColorDesc = ColorDesc.iconNormal) :
        PlaceholderOptions(bgColor, ColorDesc.iconWhite, DrawableDesc.Resource(R.drawable.ic_logo))

    class Consultant(bgColor: ColorDesc = ColorDesc.iconNormal) :
        PlaceholderOptions(bgColor, ColorDesc.iconWhite, DrawableDesc.Resource(R.drawable.ic_support_agent))
}

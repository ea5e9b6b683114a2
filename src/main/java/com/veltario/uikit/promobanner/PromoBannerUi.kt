package com.veltario.uikit.promobanner

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.help.Offsets

/**
 * A text of PromoBannerView as read from its style; widthPercent is the share of the banner's
 * width (1 = all of it).
 */
data class PromoBannerTextUi(
    val text: CharSequence,
    @StyleRes val textAppearanceRes: Int,
    val margins: Offsets,
    val paddings: Offsets,
    val widthPercent: Float,
    val isVisible: Boolean,
    val allCaps: Boolean
)

data class PromoBannerButtonUi(
    val text: CharSequence,
    val isVisible: Boolean,
    val margins: Offsets
)

data class PromoBannerIconUi(
    @DrawableRes val iconRes: Int?,
    @DimenRes val sizeRes: Int,
    val tintDesc: ColorDesc?,
    val tintDrawableDesc: DrawableDesc?,
    val anchor: PromoBannerIconAnchor,
    val margins: Offsets
)

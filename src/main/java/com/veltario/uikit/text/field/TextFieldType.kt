/*
 * Holds the layout metrics and style resource ids for each text field variant, and each subclass
 * reads its pixel sizes from the Context's resources once, when it is built. Some values are
 * already resolved pixel sizes. Others are still dimension resource ids that the caller must
 * resolve. The only derived value is the top padding for text under a placeholder.
 */
package com.veltario.uikit.text.field

import android.content.Context
import android.view.Gravity
import com.veltario.uikit.R
import com.veltario.uikit.text.ProximaTextSize

/**
 * mainContainerMinHeight, the two text margins and iconSize are pixel sizes. iconMarginRes,
 * metaTextMarginRes and itemRightMargin hold dimension resource ids, even though itemRightMargin
 * has no Res suffix. gravity defaults to 0, which is Gravity.NO_GRAVITY.
 */
sealed class TextFieldType(
    val mainContainerMinHeight: Int,
    val textsHorizontalMargin: Int,
    val textsItemMargin: Int,
    val placeholderAppearanceRes: Int,
    placeholderScaledLineHeight: Int,
    val placeholderLines: Int,
    val placeholderScale: Float,
    val editTextAppearanceRes: Int,
    val editTextVerticalPadding: Float,
    val bgCornerRadius: Float,
    val iconSize: Int,
    val iconMarginRes: Int,
    val metaTextMarginRes: Int,
    val itemRightMargin: Int,
    val gravity: Int = 0
) {

    /**
     * Int times Int plus Float gives a Float, computed once at construction. For example, a line
     * height of 16 px, one placeholder line and 10 px of padding give 26.0f.
     */
    val editTextWithPlaceholderTopPadding =
        placeholderScaledLineHeight * placeholderLines + editTextVerticalPadding

    /**
     * Uses the item_height_m minimum height and spacing_h for both text margins, the icon margin
     * and the right margin, and keeps the default gravity of 0.
     */
    class Normal(context: Context) : TextFieldType(
        mainContainerMinHeight = context.resources.getDimensionPixelSize(R.dimen.item_height_m),
        textsHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_h),
        textsItemMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_h),
        placeholderAppearanceRes = R.style.Subhead_Secondary,
        placeholderScaledLineHeight = context.resources.getDimensionPixelSize(ProximaTextSize.X12.lineHeightRes),
        placeholderLines = 1,
        placeholderScale = 0.8f,
        editTextAppearanceRes = R.style.Subhead,
        editTextVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.offset_10).toFloat(),
        bgCornerRadius = context.resources.getDimensionPixelSize(R.dimen.offset_6).toFloat(),
        iconSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_m),
        iconMarginRes = R.dimen.spacing_h,
        metaTextMarginRes = R.dimen.offset_20,
        itemRightMargin = R.dimen.spacing_h
    )

    /**
     * Uses a taller minimum height than Normal, but smaller icons, smaller vertical padding and a
     * larger corner radius.
     */
    class Slim(context: Context) : TextFieldType(
        mainContainerMinHeight = context.resources.getDimensionPixelSize(R.dimen.item_height_xl),
        textsHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_xm),
        textsItemMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_m),
        placeholderAppearanceRes = R.style.Subhead_Secondary,
        placeholderScaledLineHeight = context.resources.getDimensionPixelSize(ProximaTextSize.X12.lineHeightRes),
        placeholderLines = 1,
        placeholderScale = 0.8f,
        editTextAppearanceRes = R.style.Subhead,
        editTextVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.offset_6).toFloat(),
        bgCornerRadius = context.resources.getDimensionPixelSize(R.dimen.offset_12).toFloat(),
        iconSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_xm),
        iconMarginRes = R.dimen.offset_6,
        metaTextMarginRes = R.dimen.offset_8,
        itemRightMargin = R.dimen.spacing_xm
    )

    /**
     * Matches Slim except for offset_7 vertical padding, an offset_8 corner radius and centered
     * gravity.
     */
    class Counter(context: Context) : TextFieldType(
        mainContainerMinHeight = context.resources.getDimensionPixelSize(R.dimen.item_height_xl),
        textsHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_xm),
        textsItemMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_m),
        placeholderAppearanceRes = R.style.Subhead_Secondary,
        placeholderScaledLineHeight = context.resources.getDimensionPixelSize(ProximaTextSize.X12.lineHeightRes),
        placeholderLines = 1,
        placeholderScale = 0.8f,
        editTextAppearanceRes = R.style.Subhead,
        editTextVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.offset_7).toFloat(),
        bgCornerRadius = context.resources.getDimensionPixelSize(R.dimen.offset_8).toFloat(),
        iconSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_xm),
        iconMarginRes = R.dimen.offset_6,
        metaTextMarginRes = R.dimen.offset_8,
        itemRightMargin = R.dimen.spacing_xm,
        gravity = Gravity.CENTER
    )
}

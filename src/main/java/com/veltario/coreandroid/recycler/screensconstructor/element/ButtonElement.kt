/*
 * Describes button screen elements as an abstract base with two data-class styles. The base holds
 * the button text, text style, line limit, icon and its colour, an optional minimum width, icon
 * visibility and four paddings. Each style passes every constructor argument straight up to the
 * base in the same order. The two styles have identical parameters and defaults, so code that
 * draws them can tell them apart only by class. Only the button text has no default.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.IconValue
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue

abstract class ButtonElement(
    override val key: ScreenElementKey?,
    open val textButton: TextValue,
    open val textStyleResButton: Int?,
    open val maxLinesTextButton: Int,
    open val iconButton: IconValue,
    open val iconButtonColor: ColorDesc?,
    private val minWidth: Int?,
    private val iconIsVisible: Boolean,
    open val paddingTop: Int,
    open val paddingBottom: Int,
    open val paddingLeft: Int,
    open val paddingRight: Int
): ScreenElement {

    /**
     * Only textButton is required. For example, TintLightGray(textButton = t) gives one text line,
     * no icon, a hidden icon, no minimum width and spacing_h on every side.
     */
    data class TintLightGray(
        override val key: ScreenElementKey? = null,
        override val textButton: TextValue,
        override val textStyleResButton: Int? = null,
        override val maxLinesTextButton: Int = 1,
        override val iconButton: IconValue = IconValue.None,
        override val iconButtonColor: ColorDesc? = null,
        val minWidth: Int? = null,
        val iconIsVisible: Boolean = false,
        override val paddingTop: Int = R.dimen.spacing_h,
        override val paddingBottom: Int = R.dimen.spacing_h,
        override val paddingLeft: Int = R.dimen.spacing_h,
        override val paddingRight: Int = R.dimen.spacing_h,
    ) : ButtonElement(
        key,
        textButton,
        textStyleResButton,
        maxLinesTextButton,
        iconButton,
        iconButtonColor,
        minWidth,
        iconIsVisible,
        paddingTop,
        paddingBottom,
        paddingLeft,
        paddingRight
    )

    data class SmallOutlineGray(
        override val key: ScreenElementKey? = null,
        override val textButton: TextValue,
        override val textStyleResButton: Int? = null,
        override val maxLinesTextButton: Int = 1,
        override val iconButton: IconValue = IconValue.None,
        override val iconButtonColor: ColorDesc? = null,
        val minWidth: Int? = null,
        val iconIsVisible: Boolean = false,
        override val paddingTop: Int = R.dimen.spacing_h,
        override val paddingBottom: Int = R.dimen.spacing_h,
        override val paddingLeft: Int = R.dimen.spacing_h,
        override val paddingRight: Int = R.dimen.spacing_h,
    ) : ButtonElement(
        key,
        textButton,
        textStyleResButton,
        maxLinesTextButton,
        iconButton,
        iconButtonColor,
        minWidth,
        iconIsVisible,
        paddingTop,
        paddingBottom,
        paddingLeft,
        paddingRight
    )
}

package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * One line of text with optional icons; read by SingleLineDelegate.
 */
data class SingleLineElement(
    override val key: ScreenElementKey? = null,
    val id: Int? = null,
    val text: CharSequence? = null,
    val textRes: Int? = null,
    val textStyle: Int? = null,
    val backgroundColor: Int? = null,
    val beforeTextDrawable: Int? = null,
    val beforeTextDrawableTint: ColorDesc? = null,
    val rightFirstDrawable: Int? = null,
    val rightFirstDrawableDesc: ColorDesc? = null,
    val rightSecondDrawable: Int? = null,
    val rightSecondDrawableTint: ColorDesc? = null,
    val hasDivider: Boolean = false,
    val isClickable: Boolean = true,
    val isLongClickable: Boolean = false
) : ScreenElement

package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * A cell of one text with an optional left icon and right meta; read by SingleLineCellDelegate.
 */
data class SingleLineCellElement(
    override val key: ScreenElementKey? = null,
    val id: Long? = null,
    val text: CharSequence? = null,
    val textRes: Int? = null,
    val textColor: ColorDesc? = null,
    val textStyle: Int? = null,
    val beforeTextDrawable: Int? = null,
    val iconTintRes: ColorDesc? = null,
    val metaTextRes: Int? = null,
    val isClickable: Boolean = true,
    val isCopied: Boolean = false
) : ScreenElement

/*
 * Value holder for a two-line cell, with title and subtitle strings, optional style resources and
 * a clickable flag.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.string.empty
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * title may be null but subtitle may not, and both default to String.empty().
 */
data class TwoLineCellElement(
    override val key: ScreenElementKey? = null,
    val title: String? = String.empty(),
    val titleStyleRes: Int? = null,
    val subtitle: String = String.empty(),
    val subTitleStyleRes: Int? = null,
    val isClickable: Boolean = false
) : ScreenElement

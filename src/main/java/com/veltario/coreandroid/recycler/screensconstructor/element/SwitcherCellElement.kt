/*
 * Describes a switch cell's checked, loading and text state as one ScreenElement.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Text comes either as the literal titleText or as Int resource ids. The private label still takes
 * part in equals.
 */
data class SwitcherCellElement(
    override val key: ScreenElementKey? = null,
    val isChecked: Boolean,
    val titleText: String? = null,
    val title: Int? = null,
    val subtitle: Int? = null,
    private val label: Int? = null,
    val isLoading: Boolean = false,
    val style: CellStyle = CellStyle.SUBHEAD_TINY
) : ScreenElement

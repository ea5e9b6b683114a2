/*
 * A data class for a checkable cell, so its generated equals compares every field. By default the
 * style is Subhead, the check box sits on the right, and the cell starts enabled and unchecked.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.controls.ControlState

data class CheckCellElement(
    override val key: ScreenElementKey? = null,
    val id: Long,
    val firstText: CharSequence,
    val count: Int? = null,
    val secondText: CharSequence? = null,
    val isDisabled: Boolean = false,
    val isChecked: Boolean = false,
    val style: TextStyle = TextStyle.Subhead,
    val controlState: ControlState? = null,
    val isCheckboxRight: Boolean = true,
): ScreenElement

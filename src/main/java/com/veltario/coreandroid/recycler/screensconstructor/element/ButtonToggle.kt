/*
 * Holds one option of a toggle group: its label, whether it is selected, and an optional key.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue

data class ButtonToggle(
    private val key: ScreenElementKey?,
    val text: TextValue,
    val isSelected: Boolean
)

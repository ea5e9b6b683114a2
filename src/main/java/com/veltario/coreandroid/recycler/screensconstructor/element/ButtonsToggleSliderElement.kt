/*
 * Describes a screen element holding a row of toggle options with four paddings, plus a helper
 * that finds the selected option.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

data class ButtonsToggleSliderElement(
    override val key: ScreenElementKey?,
    val listButtons: List<ButtonToggle>,
    val paddingTop: Int,
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int
) : ScreenElement

/**
 * Returns the index of the first selected option, or -1 if the list is empty or nothing is
 * selected.
 */
fun List<ButtonToggle>.indexOfChecked() =
    indexOfFirst { it.isSelected == true }

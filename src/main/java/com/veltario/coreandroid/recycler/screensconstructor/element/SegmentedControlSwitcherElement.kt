/*
 * Describes a segmented control as a screen element: its segments and the selected one. Nothing
 * here checks that selectedItem is among items.
 */
package com.veltario.coreandroid.recycler.screensconstructor.element

import com.core.stuffs.contorls.SegmentItem
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

data class SegmentedControlSwitcherElement(
    override val key: ScreenElementKey?,
    val items: List<SegmentItem>,
    val selectedItem: SegmentItem
) : ScreenElement

/*
 * Supplies receiver lambdas that a switcher row runs on its cell and on its two text slots. The
 * cell setup puts the switch in the second right slot.
 */
package com.veltario.filter.filteradapter.delegates

import com.veltario.filter.R
import com.veltario.filter.filteradapter.elements.SwitcherFilterElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.decorators.TextDecorator

/** A switcher row: the switch sits after the label or counter slot. */
internal fun switcherCellSetup(): CellViewV2.() -> Unit = {
    setItemRightSecond(CellV2Item.Switcher)
}

internal fun switcherTitleDecorator(item: SwitcherFilterElement): TextDecorator.() -> Unit = {
    setText(item.title)
    setTextAppearance(item.titleAppearance)
}

/**
 * The secondary style is applied whether or not a subtitle is set.
 */
internal fun switcherSubtitleDecorator(item: SwitcherFilterElement): TextDecorator.() -> Unit = {
    item.subtitle?.let { setText(it) }
    setTextAppearance(R.style.Tiny_Secondary)
}

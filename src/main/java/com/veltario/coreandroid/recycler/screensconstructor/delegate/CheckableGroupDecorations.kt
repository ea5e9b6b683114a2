package com.veltario.coreandroid.recycler.screensconstructor.delegate

import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckableGroupElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.controls.ControlStyle
import com.veltario.uikit.decorators.TextDecorator

/**
 * Check box on the left of a group cell.
 */
object CheckableGroupInit : (CellViewV2) -> Unit {
    override fun invoke(cell: CellViewV2) = cell.setItemLeft(CellV2Item.Control(ControlStyle.CheckBox))
}

/**
 * The group's header is drawn as a headline, its values as subheads.
 */
class CheckableGroupDecorator(
    private val isHeader: Boolean,
    private val item: CheckableGroupElement
) : (TextDecorator) -> Unit {
    override fun invoke(decorator: TextDecorator) {
        decorator.setTextAppearance(if (isHeader) R.style.Headline else R.style.Subhead)
        decorator.setText(item.text)
    }
}

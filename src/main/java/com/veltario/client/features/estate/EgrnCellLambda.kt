/*
 * Configures a cell view for an Egrn row: a tinted icon on the left, the title with its appearance
 * as the first text, and an optional second text.
 */
package com.veltario.client.features.estate

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2

internal class EgrnCellLambda(
    private val icon: Int,
    private val color: ColorDesc.Attribute,
    private val desc: CharSequence?,
    private val title: CharSequence,
    private val textAppearance: Int
) : Function1<CellViewV2, Unit> {

    override fun invoke(success: CellViewV2) {
        success.setItemLeft(CellV2Item.IconRes(icon, color))
        success.decorateTextFirst(EgrnCellFirstTextLambda(title, textAppearance))
        // When desc is null the second text line is not decorated at all.
        desc?.let {
            success.decorateTextSecond(EgrnCellSecondTextLambda(it))
        }
    }
}

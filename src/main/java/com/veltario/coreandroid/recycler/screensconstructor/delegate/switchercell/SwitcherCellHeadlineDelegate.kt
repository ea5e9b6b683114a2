/*
 * Switcher cell in headline style. It handles SwitcherCellElement items whose style is HEADLINE,
 * builds a one-text cell with a switch as the first right-hand item, and shows only the title in
 * Body16B.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell

import com.veltario.uikit.cell.CellV2Item
import android.view.ViewGroup
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CellStyle
import com.veltario.coreandroid.recycler.screensconstructor.element.SwitcherCellElement
import com.veltario.uikit.cell.CellViewV2

/**
 * c headline стилем
 */
class SwitcherCellHeadlineDelegate(private val listener: Listener?) :
    SwitcherCellDelegate(listener) {

    override fun isForViewType(item: Any) =
        item is SwitcherCellElement && item.style == CellStyle.HEADLINE

    /**
     * The Headline cell style, with the switch added on the right, gives the view that the base
     * bind toggles through setSwitcherChecked.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        SwitcherDelegateHolder(
            CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Headline) {
                setItemRightFirst(CellV2Item.Switcher)
            }
        )

    /**
     * The subtitle is not shown in this style; a null title is passed straight to setText.
     */
    override fun setTexts(view: CellViewV2, title: String?, subtitle: String?) {
        view.decorateTextFirst {
            setText(title)
            setTextAppearance(R.style.TextAppearance_Body16B)
        }
    }

}

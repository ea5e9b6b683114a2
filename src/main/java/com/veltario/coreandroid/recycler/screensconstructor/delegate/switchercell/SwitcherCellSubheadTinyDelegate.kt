/*
 * Switcher cell for the SUBHEAD_TINY style. It builds a one-text subhead cell with a switch on the
 * right and picks its text layout from the texts that are present.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell

import com.veltario.uikit.cell.CellV2Item
import android.view.ViewGroup
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CellStyle
import com.veltario.coreandroid.recycler.screensconstructor.element.SwitcherCellElement
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.toSubhead
import com.veltario.uikit.cell.toSubheadTiny

/**
 * c subhead
 */
class SwitcherCellSubheadTinyDelegate(private val listener: Listener?) :
    SwitcherCellDelegate(listener) {

    override fun isForViewType(item: Any) =
        item is SwitcherCellElement && item.style == CellStyle.SUBHEAD_TINY

    override fun onCreateViewHolder(parent: ViewGroup) =
         SwitcherDelegateHolder(
            CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead) {
                setItemRightFirst(CellV2Item.Switcher)
            }
        )

    override fun setTexts(view: CellViewV2, title: String?, subtitle: String?) {
        // A null or empty subtitle with a title gives the plain subhead; a title with a non-empty
        // subtitle gives the tiny two-line form. For example, title "Sound" with subtitle "" uses
        // toSubhead, while "Sound" with "Muted" uses toSubheadTiny. With a null title, neither
        // branch runs.
        when {
            subtitle.isNullOrEmpty() -> if (title != null) view.toSubhead(title)
            title != null -> view.toSubheadTiny(title, textSecond = subtitle)
        }
    }
}

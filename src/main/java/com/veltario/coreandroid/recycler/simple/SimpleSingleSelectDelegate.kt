/*
 * Renders SimpleSingleSelectItem rows as CellViewV2 cells with a radio button on the right.
 * onCreateViewHolder builds the cell once per holder, and onBindViewHolder fills the texts and
 * checked state on each bind. The delegate keeps no selection state of its own: a check only calls
 * the optional listener, and the state shown comes from item.isSelected.
 */
package com.veltario.coreandroid.recycler.simple

import com.veltario.uikit.controls.ControlStyle
import com.veltario.uikit.cell.CellV2Item
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.setControlChecked
import com.veltario.uikit.cell.setControlCheckedListener
import com.veltario.uikit.cell.toSubhead
import com.veltario.uikit.cell.toSubheadTiny

class SimpleSingleSelectDelegate(private val listener: Listener?) : EasyDelegate<Any, SimpleSingleSelectItem, SimpleSingleSelectDelegate.SimpleSingleSelectViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is SimpleSingleSelectItem

    override fun onBindViewHolder(item: SimpleSingleSelectItem, holder: SimpleSingleSelectViewHolder, payloads: List<Any>) {
        val cellView = holder.view

        // joinToString's default separator is ", ", so "A" with subtext "B" shows "A, B", and a
        // null subtext leaves just "A".
        val first = listOfNotNull(item.firstText, item.firstSubText).joinToString()
        // Only when both second fields are null or blank is the single-line subhead used;
        // otherwise the second line is shown.
        if (item.secondText.isNullOrBlank() && item.secondSubText.isNullOrBlank()) {
            cellView.toSubhead(first)
        } else {
            val second = listOfNotNull(item.secondText, item.secondSubText).joinToString()
            cellView.toSubheadTiny(first, textSecond = second)
        }

        cellView.setControlChecked(item.isSelected)
        // Only a change to checked is reported, never unchecking. The lambda captures this bind's
        // item and is replaced on every rebind.
        cellView.setControlCheckedListener { _, isChecked ->
            if (isChecked) listener?.onClickSimpleSingleListener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SimpleSingleSelectViewHolder {
        // Uses the subhead style, with a radio-button control in the first right slot.
        val cellView = CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead) {
            setItemRightFirst(CellV2Item.Control(ControlStyle.RadioButton))
        }

        return SimpleSingleSelectViewHolder(cellView)
    }

    interface Listener {
        fun onClickSimpleSingleListener(item: SimpleSingleSelectItem)
    }

    class SimpleSingleSelectViewHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)
}

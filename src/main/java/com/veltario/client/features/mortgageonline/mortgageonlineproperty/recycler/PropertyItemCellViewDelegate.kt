/*
 * Shows PropertyCellViewItem entries in a RecyclerView list as a one-line cell with edit and
 * delete icons. Taps on those icons are passed to the supplied Listener together with the tapped
 * item. The delegate accepts only items of that type, so other item kinds in the same list fall to
 * other delegates.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.recycler

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.mortgageonline.data.questionnaire.borrower.property.PropertyCellViewItem
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2

class PropertyItemCellViewDelegate(val listener: Listener) : EasyDelegate<Any, PropertyCellViewItem, PropertyItemCellViewDelegate.SettingsItemHolder>() {

    override fun isForViewType(item: Any) = item is PropertyCellViewItem

    override fun onCreateViewHolder(parent: ViewGroup): SettingsItemHolder {
        val v = CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead)
        return SettingsItemHolder(v)
    }

    override fun onBindViewHolder(item: PropertyCellViewItem, holder: SettingsItemHolder, payloads: MutableList<out Any>) {
        val cell = holder.cell
        cell.decorateTextFirst {
            setText(item.text)
        }
        cell.setItemRightFirst(CellV2Item.IconRes(R.drawable.ic_outline_create, ColorDesc.accentNormal))
        // Click handlers are set on every bind, not at creation, so a holder recycled for another
        // row reports the item it now shows instead of an earlier one.
        cell.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
            setOnClickListener {
                listener.onEditClick(item)
            }
        }
        cell.setItemRightSecond(CellV2Item.IconRes(R.drawable.ic_delete_outline, ColorDesc.systemError))
        cell.decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) {
            setOnClickListener {
                listener.onDeleteClick(item)
            }
        }

    }

    class SettingsItemHolder(val cell: CellViewV2) : RecyclerView.ViewHolder(cell)

    interface Listener {
        fun onEditClick(item: PropertyCellViewItem)
        fun onDeleteClick(item: PropertyCellViewItem)
    }
}

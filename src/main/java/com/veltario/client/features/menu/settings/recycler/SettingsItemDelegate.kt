/*
 * Builds and binds the radio-button rows that show LanguageItem entries, and tells the supplied
 * Listener when a row becomes checked. onCreateViewHolder makes a one-text cell with a selectable
 * background and a radio control on its right. onBindViewHolder sets the label and the check
 * state. When the payloads contain the selection marker, which
 * SettingsLanguageAdapterDiffItemCallback sends when only isSelected flipped, it updates the check
 * state alone.
 */
package com.veltario.client.features.menu.settings.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.isControlChecked
import com.veltario.uikit.cell.setControlCheckedListener
import com.veltario.uikit.controls.ControlStyle

class SettingsItemDelegate(
        val listener : Listener
) : EasyDelegate<Any, LanguageItem, SettingsItemDelegate.SettingsItemHolder>() {

    /**
     * Claims only LanguageItem entries, so any other kind of list entry is left to another
     * delegate of the adapter.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is LanguageItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): SettingsItemHolder {
        val cellView = CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead) {
            background = DrawableDesc.Resource(R.drawable.selectable_row_background).create(context)
            setItemRightFirst(CellV2Item.Control(ControlStyle.RadioButton))
        }
        return SettingsItemHolder(cellView)
    }

    override fun onBindViewHolder(item: LanguageItem, holder: SettingsItemHolder, payloads: List<Any>) {

        val cell = holder.cellView
        // Only the selection changed: skip re-decorating the text
        if (payloads.contains("LANGUAGE_PAYLOAD")){
            cell.isControlChecked = item.isSelected
        } else {
            cell.decorateTextFirst {
                setText(item.text)
            }
            cell.isControlChecked = item.isSelected
        }
        // The listener is set again on every bind so that it captures the item now shown in this
        // recycled holder. Only a change to checked calls back, so the row that gets unchecked
        // sends nothing.
        cell.setControlCheckedListener { _, isChecked ->
            if (isChecked){
                listener.onSettingsItemClick(item)
            }
        }
    }

    class SettingsItemHolder(
            val cellView: CellViewV2): RecyclerView.ViewHolder(cellView)

    /**
     * Receives the LanguageItem whose radio control was just checked.
     */
    interface Listener {
        fun onSettingsItemClick(item: LanguageItem)
    }

    companion object
}

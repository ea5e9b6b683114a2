/*
 * Binds a tint button element into a cell styled as an accent headline. The icon is always tinted
 * with the accent colour, and the text comes from a resource. A tap sends the element's key
 * through the same single line click that the single line and read-only text rows use, so the
 * listener can tell them apart only by key.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.TintButtonFilterElement
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.core.stuffs.resources.ColorDesc

/** A row with an accent icon and text; a tap goes to the listener as a single line click. */
class TintButtonFilterFieldDelegate(
    private val listener: FilterFieldsListener
) : EasyDelegate<Any, TintButtonFilterElement, CellHolder>() {

    override fun isForViewType(item: Any) = item is TintButtonFilterElement

    override fun onCreateViewHolder(parent: ViewGroup) =
        CellHolder(CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Headline_Accent))

    override fun onBindViewHolder(item: TintButtonFilterElement, holder: CellHolder, payloads: List<Any>) {
        holder.view.run {
            setItemLeft(CellV2Item.IconRes(item.iconRes, ColorDesc.accentNormal))
            decorateTextFirst { setText(item.textRes) }
            // Set again on each bind so a recycled cell reports the current element's key.
            setOnClickListener { listener.onSingleLineClick(item.key) }
        }
    }
}

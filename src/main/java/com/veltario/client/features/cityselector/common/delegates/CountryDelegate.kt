/*
 * Renders country rows in a RecyclerView list. isForViewType accepts only identified items
 * wrapping a CountrySimpleObjectView. onCreateViewHolder builds a one-text cell on the canvas
 * background, and onBindViewHolder writes the country name into it.
 */
package com.veltario.client.features.cityselector.common.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setBackgroundColor

class CountryDelegate : EasyDelegate<Any, IdentifiedItem<Any>, CountryDelegate.CountryViewHolder>() {
    class CountryViewHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    /**
     * The star projection is needed because the wrapper's type argument is erased at runtime, so
     * only the wrapped value's class can be checked.
     */
    override fun isForViewType(item: Any) =
        item is IdentifiedItem<*> && item.item is CountrySimpleObjectView

    override fun onCreateViewHolder(parent: ViewGroup): CountryViewHolder {
        val v = CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead_Secondary) {
            tag = "COUNTRY_TAG "
            setBackgroundColor(ColorDesc.bgCanvas)
        }
        return CountryViewHolder(v)
    }

    override fun onBindViewHolder(
        item: IdentifiedItem<Any>,
        holder: CountryViewHolder,
        payloads: List<Any>
    ) {
        // The cast depends on isForViewType having matched this item; any other wrapped type would
        // throw ClassCastException.
        val countryItem = item.item as CountrySimpleObjectView
        holder.view.decorateTextFirst {
            setText(countryItem.country)
        }

    }

    companion object
}

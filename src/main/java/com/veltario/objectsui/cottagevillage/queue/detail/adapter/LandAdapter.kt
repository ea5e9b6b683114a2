/*
 * EasyAdapter shows its items through LandDelegate, which accepts only
 * SchemasCoordsCottageVillageUi and binds each one to an item_land row held by ViewHolder.
 * putItems replaces the whole list.
 */
package com.veltario.objectsui.cottagevillage.queue.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.cottagevillage.SchemasCoordsCottageVillageUi
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.objectsui.R

/**
 * The lands of one queue, a row each: number, area and type, price.
 */
class LandAdapter : EasyAdapter<Any>(LandDelegate()) {

    fun putItems(items: List<SchemasCoordsCottageVillageUi>) = replaceItems(items)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.landHeader)
        val description: TextView = view.findViewById(R.id.landDescription)
        val price: TextView = view.findViewById(R.id.tractDescription)
    }

    class LandDelegate : EasyDelegate<Any, SchemasCoordsCottageVillageUi, ViewHolder>() {
        /**
         * The delegate does not claim items of any other type.
         */
        override fun isForViewType(item: Any): Boolean = item is SchemasCoordsCottageVillageUi

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(parent.inflate(R.layout.item_land))

        override fun onBindViewHolder(item: SchemasCoordsCottageVillageUi, holder: ViewHolder, payloads: List<Any>) {
            val context = holder.itemView.context
            // A null positionNumber puts an empty string into the header format.
            holder.header.text = context.getString(R.string.filter_by_address_land, item.positionNumber?.toString().orEmpty())
            // listOfNotNull drops a null type, so the separator appears only when both parts
            // exist: the area alone, or area · type.
            holder.description.text = listOfNotNull(
                context.getString(R.string.filter_square_area, item.areaLand.toString()), item.type
            ).joinToString(" · ")
            // The price is mobilePrice as it is, shown in the view with id tractDescription.
            holder.price.text = item.mobilePrice
        }
    }
}

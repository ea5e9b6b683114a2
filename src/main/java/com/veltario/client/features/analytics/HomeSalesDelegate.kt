/*
 * Turns HomeSalesUi entries into item_home_sales rows for HomeSalesAdapter. isForViewType claims
 * only HomeSalesUi items from the mixed list, and onCreateViewHolder inflates the row without
 * attaching it to the parent. ViewHolder looks up its views once per row. onBindViewHolder then
 * only sets text and visibility, and it must reset every field because holders are recycled
 * between items.
 */
package com.veltario.client.features.analytics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.R
import com.veltario.client.data.network.analytics.HomeSalesUi
import com.veltario.uikit.extensions.setGone

class HomeSalesDelegate : EasyDelegate<Any, HomeSalesUi, HomeSalesDelegate.ViewHolder>() {

    /**
     * Only HomeSalesUi items are claimed, so any other type in the list needs another delegate.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is HomeSalesUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_sales, parent, false))
    }

    /**
     * Payloads are ignored, so every bind rewrites all fields, including partial updates.
     */
    override fun onBindViewHolder(item: HomeSalesUi, holder: ViewHolder, payloads: List<Any>) {
        with(holder) {
            priceView.text = item.price
            descriptionView.text = item.description
            // An empty floor hides the whole description_container, not only floorView. The other
            // branch sets text and shows the container again.
            if (item.floor.isNotEmpty()) {
                floorView.text = item.floor
                container.visibility = View.VISIBLE
            } else container.setGone()
            dateView.text = item.date
        }
    }

    /**
     * Lookups run once per inflated row and are reused across binds.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val priceView: TextView = view.findViewById(R.id.price_view)
        val descriptionView: TextView = view.findViewById(R.id.description_view)
        val floorView: TextView = view.findViewById(R.id.floor_view)
        val dateView: TextView = view.findViewById(R.id.time_sales_view)
        val container: LinearLayout = view.findViewById(R.id.description_container)
    }
}

/*
 * Binds each ServiceCostPrice into the item_service_cost layout. Binding runs in a fixed order.
 * First the location chooses between a titled header and the spaceNoTitle gap. Then the range line
 * shows only for non-blank text, and the service cost line always shows. Last, oneElement can
 * override the spacing chosen earlier. Every branch sets visibility both ways, because recycled
 * holders keep whatever state the previous item left.
 */
package com.veltario.client.features.servicecost.classservicecostdetails

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.features.servicecost.enums.ServiceCostLocation
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.table.text.TableTextItemView

class ServiceCostDescriptionDelegate : EasyDelegate<Any, ServiceCostPrice, ServiceCostDescriptionDelegate.ViewHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is ServiceCostPrice
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = parent.inflate<View>(R.layout.item_service_cost)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: ServiceCostPrice,
        holder: ViewHolder,
        payloads: List<Any>
    ) {

        // item.location is compared with the location strings of ServiceCostLocation CITY and
        // NOT_CITY. Both show the header on the container background and hide spaceNoTitle; they
        // differ only in the label.
        when (item.location) {
            ServiceCostLocation.CITY.location  -> {
                holder.locationCell.setVisible()
                holder.locationCell.setBackgroundColor(ColorDesc.bgContainer)
                holder.locationCell.decorateTextFirst {
                    setText(R.string.cost_sales_inside_city)
                }
                holder.spaceNoTitle.setGone()
            }
            ServiceCostLocation.NOT_CITY.location -> {
                holder.locationCell.setVisible()
                holder.locationCell.setBackgroundColor(ColorDesc.bgContainer)
                holder.locationCell.decorateTextFirst {
                    setText(R.string.cost_sales_outside_city)
                }
                holder.spaceNoTitle.setGone()
            }
            else                               -> {
                holder.locationCell.setGone()
                holder.spaceNoTitle.setVisible()
            }
        }


        // A range made only of whitespace counts as blank and hides the line.
        if (item.range.isNotBlank()) {
            holder.rangeTableText.setVisible()
            // The label comes from a string resource, and the value comes from item.range.
            val text = holder.rangeTableText.context.getText(R.string.shared_cost_object)
            holder.rangeTableText.setText(text, item.range)
        } else {
            holder.rangeTableText.setGone()
        }


        val text = holder.serviceCostTableText.context.getText(R.string.shared_cost_services)
        holder.serviceCostTableText.setText(text, item.serviceCost)

        // This check runs last, so it overrides the earlier spacing. With oneElement true, both
        // gaps are hidden even when the location branch showed spaceNoTitle.
        if (item.oneElement) {
            holder.spaceNoTitle.setGone()
            holder.spaceBottom.setGone()
        } else {
            // spaceNoTitle stays as the location branch set it. Only the bottom gap is restored
            // here, which matters for a holder that last bound a oneElement item.
            holder.spaceBottom.setVisible()
        }

    }


    /**
     * The child views are looked up by id once, when the holder is created, so each bind only
     * changes text and visibility.
     */
    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val container = view.findViewById<LinearLayout>(R.id.container)
        val locationCell = view.findViewById<CellViewV2>(R.id.locationCell)
        val rangeTableText = view.findViewById<TableTextItemView>(R.id.rangeTableText)
        val serviceCostTableText = view.findViewById<TableTextItemView>(R.id.serviceCostTableText)
        val spaceNoTitle = view.findViewById<Space>(R.id.spaceNoTitle)
        val spaceBottom = view.findViewById<Space>(R.id.spaceBottom)
    }
}

/*
 * Binds CostSalesData items into the item_service_cost row for a RecyclerView. isForViewType
 * accepts CostSalesData items, onCreateViewHolder inflates the row, and ViewHolder finds its four
 * child views once. onBindViewHolder maps the nullable fields onto those views and hides any view
 * whose data is missing.
 */
package com.veltario.client.features.costsalesservices

import android.view.View
import android.view.ViewGroup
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

class SalesServiceCostDescriptionDelegate : EasyDelegate<Any, CostSalesData, SalesServiceCostDescriptionDelegate.ViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is CostSalesData

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(parent.inflate(R.layout.item_service_cost))

    override fun onBindViewHolder(item: CostSalesData, holder: ViewHolder, payloads: List<Any>) {
        with(holder) {
            // The location string is compared with the two ServiceCostLocation values; either
            // match shows the cell with the same background and hides the spacer, differing only
            // in caption.
            if (item.location == ServiceCostLocation.CITY.location) {
                locationCell.setVisible()
                locationCell.setBackgroundColor(ColorDesc.bgContainer)
                locationCell.decorateTextFirst {
                    setText(R.string.cost_sales_inside_city)
                }
                spaceNoTitle.setGone()
            } else if (item.location == ServiceCostLocation.NOT_CITY.location) {
                locationCell.setVisible()
                locationCell.setBackgroundColor(ColorDesc.bgContainer)
                locationCell.decorateTextFirst {
                    setText(R.string.cost_sales_outside_city)
                }
                spaceNoTitle.setGone()
            } else {
                spaceNoTitle.setVisible()
                locationCell.setGone()
            }

            // A null, empty or whitespace-only costObject hides the object row; for example " "
            // hides it.
            if (!item.costObject.isNullOrBlank()) {
                rangeTableText.setVisible()
                rangeTableText.setText(rangeTableText.context.getText(R.string.shared_cost_object), item.costObject)
            } else rangeTableText.setGone()

            // The service-cost row is always shown; a null costService prints an empty value next
            // to the label.
            serviceCostTableText.setText(serviceCostTableText.context.getText(R.string.shared_cost_services), item.costService ?: "")
            // costServiceColorText is applied as a text appearance to the value part, only when it
            // is set.
            item.costServiceColorText?.let { serviceCostTableText.applySecondTextAppearance(it) }
        }
    }

    /**
     * Finds the views once at creation, so each bind reuses them without searching the hierarchy.
     */
    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val locationCell: CellViewV2 = view.findViewById(R.id.locationCell)
        val rangeTableText: TableTextItemView = view.findViewById(R.id.rangeTableText)
        val serviceCostTableText: TableTextItemView = view.findViewById(R.id.serviceCostTableText)
        val spaceNoTitle: Space = view.findViewById(R.id.spaceNoTitle)
    }
}

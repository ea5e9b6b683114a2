/*
 * Draws each ServiceCostClassUi as a chevron menu cell, with a title and left icon that
 * ServiceCostClass looks up from className. Row taps go to OnServiceCostClassListener, and
 * repeated taps within two seconds are dropped.
 */
package com.veltario.client.features.servicecost.classservicecostdetails

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.client.R
import com.veltario.client.features.servicecost.enums.ServiceCostClass
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2

class ServiceCostClassDelegate(
    private val listenerCost: OnServiceCostClassListener
) : EasyDelegate<Any, ServiceCostClassUi, ServiceCostClassDelegate.ViewHolder>() {

    /**
     * Returns false for every other item, so this delegate never binds them.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is ServiceCostClassUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cellView = CellViewV2.make(parent.context, R.style.CellV2Menu_RightChevron) {
            background = DrawableDesc.Resource(R.drawable.selectable_row_background).create(parent.context)
        }
        return ViewHolder(cellView)
    }

    override fun onBindViewHolder(
        item: ServiceCostClassUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        holder.view.decorateTextFirst {
            setText(ServiceCostClass.getStringValue(item.className))
        }

        holder.view.setItemLeft(
            CellV2Item.IconRes(
                res = ServiceCostClass.getImageValue(item.className),
                color = ColorDesc.iconNormal
            )
        )

        // A new listener object is made on every bind, so the last-click time starts again at zero
        // after a rebind.
        holder.view.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                val interval: Long = 2000
                // Example: a tap at 10,000 ms followed by one at 11,500 ms is ignored (1,500 <
                // 2,000), while one at 12,000 ms passes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < interval) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // Only the raw className is passed on, so position is not reported.
                listenerCost.onClickItem(item.className)
            }
        })
    }


    class ViewHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

    interface OnServiceCostClassListener {
        fun onClickItem(className: String)
    }
}

/*
 * Binds the sale or rent element to a two-segment control. Its items, the SellRentSegments values,
 * are set once when the holder is created. Each bind selects the segment that matches the
 * element's action, then installs a listener that maps a newly selected segment back to a
 * TenantAction.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.ViewGroup
import com.core.models.data.control.SellRentSegments
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.TenantActionFilterElement

/** Sale or rent, as two segments. */
class TenantActionFilterFieldDelegate(
    private val listener: FilterFieldsListener
) : EasyDelegate<Any, TenantActionFilterElement, TenantActionFilterFieldHolder>() {

    override fun isForViewType(item: Any) = item is TenantActionFilterElement

    override fun onCreateViewHolder(parent: ViewGroup) =
        TenantActionFilterFieldHolder(parent.inflate(R.layout.view_tenant_action)).apply {
            tenantActionView.setItems(SellRentSegments.values().toList())
        }

    override fun onBindViewHolder(item: TenantActionFilterElement, holder: TenantActionFilterFieldHolder, payloads: List<Any>) {
        holder.tenantActionView.run {
            // An empty listener goes in first, so selecting the bound value below does not reach
            // the listener from an earlier bind.
            setOnSegmentClickListener { _, _ -> }
            // RENT maps to the RENT segment; any other action shows the SELL segment.
            setSelect(if (item.action == TenantAction.RENT) SellRentSegments.RENT else SellRentSegments.SELL, true)
            setOnSegmentClickListener { segment, selected ->
                if (selected) {
                    listener.onTenantActionChanged(
                        item.key,
                        if (segment == SellRentSegments.RENT) TenantAction.RENT else TenantAction.SALE
                    )
                }
            }
        }
    }
}

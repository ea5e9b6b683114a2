/*
 * Adapter delegate for TicketStage.PreparingForSale items. Its holder pairs an expandable ticket
 * view with the preparing-for-sale layout. Each bind calls the base delegate first and then wires
 * this delegate's listener into the layout.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketPreparingForSaleLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketPreparingForSaleDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    private val listener: TicketPreparingForSaleLayout.Listener
) : BaseTicketDelegate<TicketPreparingForSaleLayout,
        TicketStage.PreparingForSale>(baseListener, pool) {

    /**
     * Produces a new holder, whose layout is reached later through holder.layout.
     */
    override fun getHolder(context: Context) =
        TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketPreparingForSaleLayout(context)
        )

    override fun isForViewType(item: Any) =
        item is TicketStage.PreparingForSale

    override fun onBindViewHolder(
        item: TicketStage.PreparingForSale,
        holder: TicketBlockViewHolder<TicketPreparingForSaleLayout>,
        payloads: List<Any>
    ) {
        // The base delegate handles the item and payloads before the listener is set.
        super.onBindViewHolder(item, holder, payloads)

        with(holder.layout) {
            // The listener is reassigned on each bind, so a reused holder never keeps a stale one.
            setListener(this@TicketPreparingForSaleDelegate.listener)
        }
    }
}

/*
 * Adapter delegate for TicketStage.PreparingForDeal items. A holder wraps an expandable ticket
 * view around the preparing-for-deal layout. On each bind, the base delegate handles the item
 * first and then the layout receives this delegate's listener.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketPreparingForDealLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketPreparingForDealDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    private val listener: TicketPreparingForDealLayout.Listener
) : BaseTicketDelegate<TicketPreparingForDealLayout,
        TicketStage.PreparingForDeal>(baseListener, pool) {

    /**
     * Each call builds a fresh view and layout pair, and the holder then keeps that pair.
     */
    override fun getHolder(context: Context) =
        TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketPreparingForDealLayout(context)
        )

    override fun isForViewType(item: Any) =
        item is TicketStage.PreparingForDeal

    override fun onBindViewHolder(
        item: TicketStage.PreparingForDeal,
        holder: TicketBlockViewHolder<TicketPreparingForDealLayout>,
        payloads: List<Any>
    ) {
        // The base bind comes first, and the listener wiring below follows it.
        super.onBindViewHolder(item, holder, payloads)

        with(holder.layout) {
            // Set again on every bind, including payload binds, so the listener follows the holder
            // through reuse.
            setListener(this@TicketPreparingForDealDelegate.listener)
        }
    }
}

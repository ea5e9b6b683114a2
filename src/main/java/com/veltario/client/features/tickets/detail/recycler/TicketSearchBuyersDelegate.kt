/*
 * Adapter delegate for TicketStage.SearchBuyers items. It creates a holder that pairs an
 * expandable ticket view with the search-buyers layout. On bind it calls the base delegate and
 * then attaches the search-buyers listener to the layout.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketSearchBuyersLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketSearchBuyersDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    private val listener: TicketSearchBuyersLayout.Listener
) : BaseTicketDelegate<TicketSearchBuyersLayout,
        TicketStage.SearchBuyers>(baseListener, pool) {

    /**
     * Builds a fresh view and layout pair for each new holder.
     */
    override fun getHolder(context: Context) =
        TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketSearchBuyersLayout(context)
        )

    override fun isForViewType(item: Any) =
        item is TicketStage.SearchBuyers

    override fun onBindViewHolder(
        item: TicketStage.SearchBuyers,
        holder: TicketBlockViewHolder<TicketSearchBuyersLayout>,
        payloads: List<Any>
    ) {
        // The base bind runs before this delegate touches the layout.
        super.onBindViewHolder(item, holder, payloads)

        with(holder.layout) {
            // Runs on every bind, so recycled holders pick up this listener again.
            setListener(this@TicketSearchBuyersDelegate.listener)
        }
    }
}

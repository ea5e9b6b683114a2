/*
 * Adapter delegate for TicketStage.NewComplexDeal items. It only creates a holder that pairs an
 * expandable ticket view with the deal layout. It takes no stage listener and overrides no bind
 * step, so binding is left entirely to the base delegate.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketNewComplexDealLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketNewComplexDealDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener
) : BaseTicketDelegate<TicketNewComplexDealLayout,
        TicketStage.NewComplexDeal>(baseListener, pool) {

    override fun getHolder(context: Context) =
        TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketNewComplexDealLayout(context)
        )

    override fun isForViewType(item: Any) =
        item is TicketStage.NewComplexDeal

}

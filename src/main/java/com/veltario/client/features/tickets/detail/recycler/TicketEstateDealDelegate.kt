/*
 * Binds the estate-deal ticket stage for both the buy and sell adapters. It claims only
 * TicketStage.EstateDeal items and wraps a TicketEstateDealLayout in an expandable frame. It adds
 * no bind logic or listener of its own, so content, header and expansion come solely from the base
 * binding.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketEstateDealLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketEstateDealDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener
) : BaseTicketDelegate<TicketEstateDealLayout, TicketStage.EstateDeal>(baseListener, pool) {

    override fun isForViewType(item: Any): Boolean {
        return item is TicketStage.EstateDeal
    }

    override fun getHolder(context: Context): TicketBlockViewHolder<TicketEstateDealLayout> {
        return TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketEstateDealLayout(context)
        )
    }
}

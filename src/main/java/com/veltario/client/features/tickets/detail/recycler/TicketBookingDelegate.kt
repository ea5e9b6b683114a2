/*
 * Delegate for the booking stage, with a TicketBookingLayout inside an expandable frame.
 * isForViewType returns false for every input, and the item type Nothing means onBindViewHolder
 * can never receive an item.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.layout.TicketBookingLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketBookingDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener
) : BaseTicketDelegate<TicketBookingLayout, Nothing>(baseListener, pool) {

    override fun isForViewType(item: Any): Boolean {
        return false
    }

    override fun getHolder(context: Context): TicketBlockViewHolder<TicketBookingLayout> {
        return TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketBookingLayout(context)
        )
    }
}

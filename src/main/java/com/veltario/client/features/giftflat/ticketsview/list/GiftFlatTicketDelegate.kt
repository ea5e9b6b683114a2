/*
 * Renders GiftFlatTicketUi items in a RecyclerView: it claims the positions that hold one,
 * inflates the ticket row for them and writes the ticket number into its text view.
 */
package com.veltario.client.features.giftflat.ticketsview.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.AdapterDelegate
import com.veltario.client.R

/**
 * Shows one participant number.
 */
class GiftFlatTicketDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is GiftFlatTicketUi

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TicketGiftFlatViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_gift_flat_ticket, parent, false)
        )

    /**
     * The casts rely on binding only positions that isForViewType accepted. Payloads are ignored,
     * so every bind rewrites the whole text.
     */
    override fun onBindViewHolder(
        items: List<Any>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        (holder as TicketGiftFlatViewHolder).ticketNumber.text = (items[position] as GiftFlatTicketUi).number
    }
}

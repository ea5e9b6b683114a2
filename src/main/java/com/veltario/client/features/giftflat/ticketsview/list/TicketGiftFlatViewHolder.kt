/*
 * Holds the ticket number text view of one list item, looked up once when the holder is created.
 */
package com.veltario.client.features.giftflat.ticketsview.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltario.client.R

class TicketGiftFlatViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val ticketNumber: TextView = view.findViewById(R.id.ticket_number)
}

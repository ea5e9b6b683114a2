/*
 * Adapter delegate for TicketStage.Mortgage items. It builds a holder that pairs an expandable
 * ticket view with a mortgage layout, lets the base delegate bind first, and then hands the
 * mortgage listener to that layout.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketMortgageLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketMortgageDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    private val listener: TicketMortgageLayout.Listener
) : BaseTicketDelegate<TicketMortgageLayout,
        TicketStage.Mortgage>(baseListener, pool) {

    /**
     * Creates a new holder, and the layout made here stays in it as holder.layout for later binds.
     */
    override fun getHolder(context: Context) =
        TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketMortgageLayout(context)
        )

    override fun isForViewType(item: Any) =
        item is TicketStage.Mortgage

    override fun onBindViewHolder(
        item: TicketStage.Mortgage,
        holder: TicketBlockViewHolder<TicketMortgageLayout>,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, holder, payloads)

        with(holder.layout) {
            // Runs on every bind, so a recycled holder gets this delegate's listener again.
            setListener(this@TicketMortgageDelegate.listener)
        }
    }
}

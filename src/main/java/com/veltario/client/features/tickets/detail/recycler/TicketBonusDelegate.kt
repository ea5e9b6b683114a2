/*
 * Binds the bonus ticket stage. It claims only TicketStage.Bonus items, builds an expandable frame
 * holding a TicketBonusLayout, and attaches the bonus listener to the layout after the shared base
 * binding.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketBonusLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketBonusDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    private val listener: TicketBonusLayout.Listener
) : BaseTicketDelegate<TicketBonusLayout, TicketStage.Bonus>(
    baseListener, pool
) {

    override fun isForViewType(item: Any): Boolean {
        return item is TicketStage.Bonus
    }

    override fun getHolder(context: Context): TicketBlockViewHolder<TicketBonusLayout> {
        return TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketBonusLayout(context)
        )
    }

    override fun onBindViewHolder(
        item: TicketStage.Bonus,
        holder: TicketBlockViewHolder<TicketBonusLayout>,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, holder, payloads)
        // Set on every bind, payload-only ones included, so a recycled layout always reports to
        // this delegate's listener.
        holder.layout.setListener(listener)
    }
}

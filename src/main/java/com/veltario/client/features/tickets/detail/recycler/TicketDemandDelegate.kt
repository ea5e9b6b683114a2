/*
 * Binds the demand ticket stage. It claims TicketStage.Demand items and wraps a TicketDemandLayout
 * in an expandable frame. It runs the shared base binding, then refreshes the demand objects and
 * the layout listener.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketDemandLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketDemandDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    private val listener: TicketDemandLayout.Listener
) : BaseTicketDelegate<TicketDemandLayout, TicketStage.Demand>(
    baseListener, pool
) {

    override fun isForViewType(item: Any): Boolean {
        return item is TicketStage.Demand
    }

    override fun getHolder(context: Context): TicketBlockViewHolder<TicketDemandLayout> {
        return TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketDemandLayout(context)
        )
    }

    override fun onBindViewHolder(
        item: TicketStage.Demand,
        holder: TicketBlockViewHolder<TicketDemandLayout>,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, holder, payloads)
        // With payloads [STAGE_OBJECTS_CHANGES], the base skips its content and header updates, so
        // this call is the only change and it updates just the mini estates. A full bind relies on
        // setContent(item.ui) in the base instead.
        if (payloads.contains(TicketStagePayload.STAGE_OBJECTS_CHANGES)) {
            holder.layout.setDemandObjects(item.ui.miniEstates)
        }
        holder.layout.setListener(listener)
    }
}

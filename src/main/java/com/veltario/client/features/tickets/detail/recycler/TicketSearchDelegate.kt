/*
 * Adapter delegate for TicketStage.Search items. Its holder pairs an expandable ticket view with
 * the search layout. On bind, the base delegate runs first. The compilation and show estate lists
 * are then pushed into the layout when the payload flags them, and the search listener is attached
 * last.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.layout.TicketSearchLayout
import com.veltario.uikit.ticket.TickedExpandView

class TicketSearchDelegate(
    pool: RecyclerView.RecycledViewPool,
    baseListener: BaseTicketDelegate.Listener,
    private val listener: TicketSearchLayout.Listener
) : BaseTicketDelegate<TicketSearchLayout,
        TicketStage.Search>(baseListener, pool) {

    override fun getHolder(context: Context) =
        TicketBlockViewHolder(
            TickedExpandView.make(context),
            TicketSearchLayout(context)
        )

    override fun isForViewType(item: Any) =
        item is TicketStage.Search

    override fun onBindViewHolder(
        item: TicketStage.Search,
        holder: TicketBlockViewHolder<TicketSearchLayout>,
        payloads: List<Any>
    ) {
        // Runs before the payload check, so the base delegate sees the same payload list.
        super.onBindViewHolder(item, holder, payloads)

        // Object lists are refreshed only when the payload says they changed
        if (payloads.contains(TicketStagePayload.STAGE_OBJECTS_CHANGES)) {
            with(holder.layout) {
                // The data comes from item.ui, so the item passed with the payload must already
                // hold the new estate lists.
                setCompilationsObjects(item.ui.compilationsEstates)
                // Shows are set after compilations; the two lists are passed separately.
                setShowsObjects(item.ui.showsEstates)
            }
        }

        with(holder.layout) {
            // This sits outside the payload check, so it runs on full and partial binds alike.
            setListener(this@TicketSearchDelegate.listener)
        }
    }
}

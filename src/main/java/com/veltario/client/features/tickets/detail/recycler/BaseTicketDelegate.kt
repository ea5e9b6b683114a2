/*
 * Base for the expandable ticket-stage rows: subclasses supply a holder pairing a TickedExpandView
 * frame with a stage-specific TicketLayout, and this class nests the layout into the frame, hands
 * it the shared view pool and binds the common header. On bind, the payloads choose between an
 * update of the expanded state alone and a full rebind. The last handler set reports the item's
 * key and current isExpand to the listener.
 */
package com.veltario.client.features.tickets.detail.recycler

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.features.tickets.detail.data.TicketStage
import com.veltario.client.features.tickets.detail.data.TicketStageType
import com.veltario.client.features.tickets.detail.layout.TicketLayout
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.uikit.ticket.TickedExpandView

abstract class BaseTicketDelegate<T : TicketLayout, R : TicketStage>(
    private val baseListener: Listener,
    private val pool: RecyclerView.RecycledViewPool
) : EasyDelegate<Any, R, BaseTicketDelegate.TicketBlockViewHolder<T>>() {

    abstract fun getHolder(context: Context): TicketBlockViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup): TicketBlockViewHolder<T> {
        return getHolder(parent.context).also {
            it.view.setContent(it.layout as View)
            it.layout.setPool(pool)
        }
    }

    override fun onBindViewHolder(
        item: R,
        holder: TicketBlockViewHolder<T>,
        payloads: List<Any>
    ) {
        // A no-op handler replaces the one captured for the previously bound item while this bind
        // runs; a handler capturing the current item is set at the end.
        holder.view.setOnExpandClickListener { }
        // Payloads containing STAGE_IS_EXPAND change only expansion. An empty list means a full
        // bind of content, counter or icon, title and expansion. Any other payload, such as
        // STAGE_OBJECTS_CHANGES alone, leaves this base untouched and is left for the subclass to
        // handle.
        if (payloads.contains(TicketStagePayload.STAGE_IS_EXPAND)) {
            holder.view.setExpanded(item.isExpand)
        } else if (payloads.isEmpty()) {
            holder.layout.setContent(item.ui)
            val type = item.type
            if (type is TicketStageType.Counter) {
                holder.view.setCounter(type.position)
                holder.view.setCounterFilled(type.isActive)
            } else if (type is TicketStageType.Icon) {
                holder.view.setIcon(type.iconRes)
            }
            holder.view.setTitle(item.title)
            holder.view.setExpanded(item.isExpand)
        }
        holder.view.setOnExpandClickListener { baseListener.onExpandClick(item.key, item.isExpand) }
    }


    class TicketBlockViewHolder<T : TicketLayout>(
        val view: TickedExpandView,
        val layout: T
    ) : RecyclerView.ViewHolder(view)

    interface Listener {

        fun onExpandClick(screenElementKey: ScreenElementKey, isExpand: Boolean)
    }
}

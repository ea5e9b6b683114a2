/*
 * Contract for ticket stage views: setContent receives the stage model, and setPool defaults to
 * doing nothing.
 */
package com.veltario.client.features.tickets.detail.layout

import androidx.recyclerview.widget.RecyclerView
import com.veltario.client.features.tickets.detail.data.TicketStageUi

interface TicketLayout {
    fun setContent(ui: TicketStageUi)
    fun setPool(pool: RecyclerView.RecycledViewPool) {}
}

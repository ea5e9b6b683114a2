/*
 * Bind payload markers; the search delegate checks STAGE_OBJECTS_CHANGES.
 */
package com.veltario.client.features.tickets.detail.recycler

enum class TicketStagePayload {
    STAGE_IS_EXPAND,
    STAGE_OBJECTS_CHANGES
}

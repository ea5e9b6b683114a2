/*
 * Ticket section: adds ErrorLoading and Unauthorized alongside loading, empty and a list of
 * cabinet previews.
 */
package com.veltario.client.features.cabinet

sealed class TicketsState {
    object Unknown : TicketsState()
    object ErrorLoading : TicketsState()
    object Unauthorized : TicketsState()
    object Empty : TicketsState()
    class Content(val tickets: List<CabinetTicketPreviewUi>) : TicketsState()
}

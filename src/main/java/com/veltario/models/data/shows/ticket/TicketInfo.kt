/*
 * Holds one ticket's ids and client contact details, all nullable, stored as JSON by
 * TicketInfoConverter.
 */
package com.veltario.models.data.shows.ticket

data class TicketInfo(
    private var ticketId: Long? = null,
    private var typeId: Long? = null,
    private var statusId: Long? = null,
    private var clientName: String? = null,
    private var clientPhone: String? = null
)

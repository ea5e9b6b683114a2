/*
 * Mutable ticket record holding ids, status and client contact, with every field nullable.
 */
package com.veltario.models.data.shows.ticketinfo

data class TicketInfo(
    var ticketId: Long?,
    var typeId: Long?,
    var statusId: Long?,
    var clientName: String?,
    var clientPhone: String?
)

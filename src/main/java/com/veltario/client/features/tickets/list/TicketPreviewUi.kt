/*
 * Row data for one ticket preview; equality over all fields, private flags included, drives list
 * diffing.
 */
package com.veltario.client.features.tickets.list

data class TicketPreviewUi(
    val id: String,
    val type: String,
    private val isTicketOwner: Boolean,
    val status: TicketPreviewStatus,
    val extra: TicketPreviewExtra,
    val typeId: String,
    private val isLegalTicket: Boolean = false
)

/*
 * Pairs a child ticket's id with its numeric type id.
 */
package com.core.models.data.ticket.client

data class ChildTicketInfo(
    val ticketId: Long,
    val typeId: Int,
)

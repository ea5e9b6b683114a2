/*
 * Carries the reply to creating a ticket note: optional data and status, plus success flag.
 */
package com.veltario.client.data.network.tickets.notes

class CreateTicketNotesData(
    val data: Int?,
    val status: Int?,
    val success: Boolean
)

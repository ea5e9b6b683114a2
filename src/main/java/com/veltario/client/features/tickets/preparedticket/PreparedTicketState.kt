/*
 * Carries the ticket facts that the presenter turns into a TicketScreen.
 */
package com.veltario.client.features.tickets.preparedticket

data class PreparedTicketState(val typeId: Int?, val isTicketOwner: Boolean, val isLegalTicket: Boolean, val isClosed: Boolean)

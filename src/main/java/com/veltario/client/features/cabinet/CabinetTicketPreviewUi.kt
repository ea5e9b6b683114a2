/*
 * Holds what one ticket preview in the cabinet needs: id, name, ownership and legal flag.
 */
package com.veltario.client.features.cabinet

import com.core.models.mnemonics.ticket.TicketName

data class CabinetTicketPreviewUi(
    val ticketId: Long,
    val ticketName: TicketName,
    val isTicketOwner: Boolean,
    val isLegalTicket: Boolean
)

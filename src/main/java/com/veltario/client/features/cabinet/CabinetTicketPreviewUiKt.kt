/*
 * Maps a database Ticket to a cabinet preview. JvmName fixes the Java class that holds this
 * function.
 */
@file:JvmName("CabinetTicketPreviewUiKt")

package com.veltario.client.features.cabinet

import com.core.models.mnemonics.ticket.TicketName
import com.veltario.client.data.database.tickets.Ticket

/**
 * A null typeId becomes 0L before the name lookup. This mapping always sets isLegalTicket to
 * false.
 */
fun Ticket.toCabinetPreviewUi() = CabinetTicketPreviewUi(
    ticketId,
    TicketName.get(typeId?.toLong() ?: 0L),
    isClientTicketOwner,
    false
)

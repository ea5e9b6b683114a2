package com.core.models.data.ticket.ries

/**
 * A note of a ticket, stored through ListTicketNoteConverter.
 */
class TicketNote

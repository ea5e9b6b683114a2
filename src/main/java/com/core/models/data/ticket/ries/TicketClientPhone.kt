package com.core.models.data.ticket.ries

/**
 * A client phone of a ticket, stored through ListTicketPhoneConverter.
 */
class TicketClientPhone

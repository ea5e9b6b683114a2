/*
 * Declares an empty PhotographingTicketClient class, used as the client field of
 * PhotographingTicketEntity.
 */
package com.core.models.data.ticket.ries.photographing

class PhotographingTicketClient

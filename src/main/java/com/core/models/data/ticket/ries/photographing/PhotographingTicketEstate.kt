/*
 * Declares an empty PhotographingTicketEstate class, used as the estate field of
 * PhotographingTicketEntity.
 */
package com.core.models.data.ticket.ries.photographing

class PhotographingTicketEstate

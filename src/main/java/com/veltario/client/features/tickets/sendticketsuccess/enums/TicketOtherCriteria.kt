/*
 * Returns the ordered TicketCriteria entries for the other case; unlike the sibling lists, it
 * opens with GREAT_OFFER_HEADER.
 */
package com.veltario.client.features.tickets.sendticketsuccess.enums

object TicketOtherCriteria {

    fun getItems():List<TicketCriteria> {
        return listOf(
            TicketCriteria.GREAT_OFFER_HEADER,
            TicketCriteria.SALES,
            TicketCriteria.SINCH,
            TicketCriteria.TRANSPARENCY_OF_PROCESSES,
        )
    }
}

/*
 * Returns the five ordered TicketCriteria entries for the rent flow, with WHAT_HAPPENS_NEXT_HEADER
 * first.
 */
package com.veltario.client.features.tickets.sendticketsuccess.enums

object TicketRentCriteria {

    /**
     * START_SEARCHING_ESTATE is shared with the buy list.
     */
    fun getItems():List<TicketCriteria> {
        return listOf(
            TicketCriteria.WHAT_HAPPENS_NEXT_HEADER,
            TicketCriteria.APPOINT_SPECIALIST_RENT,
            TicketCriteria.START_SEARCHING_ESTATE,
            TicketCriteria.DOCUMENTS_RENT,
            TicketCriteria.SETTLEMENTS_WITH_LANDLORD,
        )
    }
}

/*
 * Returns the ordered TicketCriteria entries for the buy flow, with WHAT_HAPPENS_NEXT_HEADER
 * first.
 */
package com.veltario.client.features.tickets.sendticketsuccess.enums

object TicketBuyCriteria {
    /**
     * Each call builds a new list in exactly this order.
     */
    fun getItems():List<TicketCriteria> {
        return listOf(
            TicketCriteria.WHAT_HAPPENS_NEXT_HEADER,
            TicketCriteria.APPOINT_SPECIALIST_BUY,
            TicketCriteria.START_SEARCHING_ESTATE,
            TicketCriteria.MORTGAGE_HELP,
            TicketCriteria.DOCUMENTS_BUY,
            TicketCriteria.SETTLEMENTS_WITH_SELLER,
        )
    }
}

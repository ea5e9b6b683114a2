/*
 * Returns the ordered TicketCriteria entries for new buildings; the header, APPOINT_SPECIALIST_BUY
 * and MORTGAGE_HELP match TicketBuyCriteria.
 */
package com.veltario.client.features.tickets.sendticketsuccess.enums

object TicketBuyNewBuilding {

    /**
     * Each call builds a new list in this order.
     */
    fun getItems():List<TicketCriteria> {
        return listOf(
            TicketCriteria.WHAT_HAPPENS_NEXT_HEADER,
            TicketCriteria.APPOINT_SPECIALIST_BUY,
            TicketCriteria.START_SEARCHING_NEW_BUILDING,
            TicketCriteria.MORTGAGE_HELP,
            TicketCriteria.DOCUMENTS_NEW_BUILDING,
            TicketCriteria.SETTLEMENTS_NEW_BUILDING,
        )
    }
}

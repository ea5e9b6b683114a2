/*
 * Returns the four ordered TicketCriteria entries for the mortgage flow, with
 * WHAT_HAPPENS_NEXT_HEADER first.
 */
package com.veltario.client.features.tickets.sendticketsuccess.enums

object TicketMortgageCriteria {
    /**
     * Each call builds a new list in this order.
     */
    fun getItems():List<TicketCriteria> {
        return listOf(
            TicketCriteria.WHAT_HAPPENS_NEXT_HEADER,
            TicketCriteria.APPOINT_SPECIALIST_MORTGAGE,
            TicketCriteria.MORTGAGE,
            TicketCriteria.START_SEARCHING_ESTATE_IF_NEEDED,
        )
    }
}

/*
 * Returns the ordered TicketCriteria entries for the lease flow, starting with
 * WHAT_HAPPENS_NEXT_HEADER and ending with BONUSES.
 */
package com.veltario.client.features.tickets.sendticketsuccess.enums

object TicketLeaseCriteria {
    /**
     * Reuses DOCUMENTS_RENT from the rent list.
     */
    fun getItems():List<TicketCriteria> {
        return listOf(
            TicketCriteria.WHAT_HAPPENS_NEXT_HEADER,
            TicketCriteria.APPOINT_SPECIALIST_PASS,
            TicketCriteria.LOOKING_FOR_EMPLOYER,
            TicketCriteria.DOCUMENTS_RENT,
            TicketCriteria.SETTLEMENTS_RENT,
            TicketCriteria.BONUSES,
        )
    }
}

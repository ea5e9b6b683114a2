/*
 * Returns the ordered TicketCriteria entries for the sell flow, with WHAT_HAPPENS_NEXT_HEADER
 * first and BONUSES last.
 */
package com.veltario.client.features.tickets.sendticketsuccess.enums

object TicketSellCriteria {

    /**
     * Reuses DOCUMENTS_BUY from the buy list.
     */
    fun getItems():List<TicketCriteria> {
        return listOf(
            TicketCriteria.WHAT_HAPPENS_NEXT_HEADER,
            TicketCriteria.APPOINT_SPECIALIST_SELL,
            TicketCriteria.LOOKING_FOR_BUYERS,
            TicketCriteria.DOCUMENTS_BUY,
            TicketCriteria.SETTLEMENTS_SELL,
            TicketCriteria.BONUSES,
        )
    }
}

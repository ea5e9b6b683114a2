/*
 * Holds the mortgage stage ticket ids; data-class equality decides content sameness and also
 * rejects other stage types.
 */
package com.veltario.client.features.tickets.detail.data

data class TicketMortgageStageUi(val ticketIds: List<Long>) : TicketStageUi {
    override fun isContentTheSame(other: TicketStageUi): Boolean {
        return this == other
    }

    override fun getPayload(other: TicketStageUi): Any? = null
}

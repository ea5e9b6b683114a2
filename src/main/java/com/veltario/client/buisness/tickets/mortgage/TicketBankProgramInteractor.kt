/*
 * Sits in front of the bank program cache and converts between model forms. A read turns the
 * stored entity into the domain model, and a write turns each domain item into its database form.
 */
package com.veltario.client.buisness.tickets.mortgage

import com.core.models.data.ticket.client.mortgage.TicketBankProgram
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity
import com.veltario.client.data.repositories.ticket.mortgage.TicketBankProgramRepository

import io.reactivex.Completable
import io.reactivex.Single

class TicketBankProgramInteractor(private val ticketBankProgramRepository: TicketBankProgramRepository) {

    fun getProgramById(id: Long): Single<TicketBankProgram> = ticketBankProgramRepository.getFromCache(id)
        .map(TicketBankProgramEntity::toDomain)

    /**
     * Converts the whole list first, then writes it to the cache in one call.
     */
    fun putProgram(ticketBankProgram: List<TicketBankProgram>): Completable =
        ticketBankProgramRepository.putInCache(ticketBankProgram.map(TicketBankProgram::toDb))
}

/*
 * Creates a ticket by passing it to the repository and returning the repository's Single<Long> as
 * is.
 */
package com.veltario.tickets

import com.core.models.data.ticket.create.CreateRiesTicket
import io.reactivex.Single

class CreateRiesTicketInteractor(
    private val createRiesTicketRepository: CreateRiesTicketRepository
) {

    fun create(createTicket: CreateRiesTicket): Single<Long> {
        return createRiesTicketRepository.create(createTicket)
    }
}

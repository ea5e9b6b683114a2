/*
 * Implements TicketAgencyInteractor by passing the city id and pagination params unchanged to
 * TicketAgencyRepository, with no caching or mapping of its own.
 */
package com.quararo.catalogs.ticketagency

import com.core.models.data.ticket.ries.agency.TicketAgencyEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
class TicketAgencyInteractorImpl(
    private val ticketAgencyRepository: TicketAgencyRepository
) : TicketAgencyInteractor {
    override fun getByCityId(cityId: Long, params: PaginationParams): Single<List<TicketAgencyEntity>> =
        ticketAgencyRepository.getByCityId(cityId, params)

}

/*
 * Declares the single operation for getting a page of a city's ticket agencies as an RxJava
 * Single.
 */
package com.quararo.catalogs.ticketagency

import com.core.models.data.ticket.ries.agency.TicketAgencyEntity
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
interface TicketAgencyInteractor {
    fun getByCityId(cityId: Long, params: PaginationParams): Single<List<TicketAgencyEntity>>

}

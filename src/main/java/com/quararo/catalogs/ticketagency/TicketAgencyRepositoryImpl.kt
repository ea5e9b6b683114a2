/*
 * Loads a page of ticket agencies for one city from the agencies list endpoint, filtered by
 * city_id, and writes the entities to an ObjectBox box before emitting them.
 */
package com.quararo.catalogs.ticketagency

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.reactivex.Single
import com.core.models.data.ticket.ries.agency.TicketAgencyEntity
import com.core.models.di.TicketAgencyBox

import io.objectbox.Box

import network.Http

/**
 * map { it.toList() } only copies the list into a new List, and the entities pass through without
 * conversion.
 */
class TicketAgencyRepositoryImpl(
    private val http: Http,
    @TicketAgencyBox private val ticketAgencyBox: Box<TicketAgencyEntity>
) : TicketAgencyRepository {
    /** A page of the city's agencies from the server; they are kept in the box. */
    override fun getByCityId(cityId: Long, params: PaginationParams): Single<List<TicketAgencyEntity>> =
        http.getCatalogPage<TicketAgencyEntity>("v1/catalogs/agencies/list", params) { equals("city_id", cityId) }
            .doOnSuccess { ticketAgencyBox.put(it) }
            .map { it.toList() }

}

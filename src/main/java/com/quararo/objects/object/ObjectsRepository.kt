/*
 * Declares data access for ticket objects: map coordinates, filtered paged lists, a count, and
 * single objects by id, each returned as an RxJava Single.
 */
package com.quararo.objects.`object`

import com.core.models.data.estate.ObjectCoordinates
import com.core.models.space.data.common.order.Order
import com.core.models.space.data.objects.TicketObject
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

interface ObjectsRepository {
    fun coordinates(filter: TicketObjectsFilter): Single<List<ObjectCoordinates>>

    fun get(
        objectsFilter: TicketObjectsFilter,
        paginationParams: PaginationParams,
        orders: List<Order>
    ): Single<List<TicketObject>>

    fun getById(id: Long): Single<TicketObject>

    /**
     * Local-store counterpart of getById; the interactor falls back to getById when this Single
     * fails.
     */
    fun getByIdFromCache(id: Long): Single<TicketObject>

    fun count(objectsFilter: TicketObjectsFilter): Single<Int>
}

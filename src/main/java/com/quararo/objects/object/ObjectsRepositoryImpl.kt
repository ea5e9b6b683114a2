/*
 * Implements the ticket-object repository over two stores: a Space RPC HTTP client and an
 * ObjectBox box of ObjectEntity. Every remote call posts to the empty path and wraps the operation
 * and its arguments in a SpaceRequest JSON body, then maps the reply to domain types. The list and
 * single-object fetches write their results into the box on success, and getByIdFromCache reads
 * from that box. Coordinates and count are returned without being stored.
 */
package com.quararo.objects.`object`

import com.core.models.data.common.SpaceHttp
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.ObjectCoordinatesResponse
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.models.di.ObjectEntityBox
import com.core.models.space.data.common.order.Order
import com.core.models.space.data.common.order.toObjectRequest
import com.core.models.space.data.objects.ObjectEntity
import com.core.models.space.data.objects.TicketObject
import com.core.models.space.data.objects.TicketObjectResponse
import com.core.models.space.data.objects.TicketObjectsRequest
import com.core.models.space.data.objects.toDomain
import com.core.models.space.data.objects.filter.TicketObjectsFilterRequest
import com.core.models.space.data.objects.`object`.FullObjectRequest
import com.core.models.space.data.objects.`object`.FullObjectResponse
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.core.stuffs.pagination.PaginationParams

import io.objectbox.Box
import io.reactivex.Single

import network.Http
import network.types.TypeToken
import network.dsl.PostRequestFactory
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

/**
 * The two qualifier annotations choose which Http client and which Box the injector supplies; the
 * factory looks them up by these annotation names.
 */
class ObjectsRepositoryImpl(
    @SpaceHttp
    private val http: Http,
    @ObjectEntityBox
    private val objectsBox: Box<ObjectEntity>,
    private val mobileSpaceService: SpaceService.MobileService
) : ObjectsRepository {

    override fun coordinates(filter: TicketObjectsFilter): Single<List<ObjectCoordinates>> {
        // The reified post helper builds a Single<List<ObjectCoordinatesResponse>> type token, so
        // the client parses the reply into that list. This call goes through the
        // MobileInternalBusiness service instead of mobileSpaceService.
        return http.post<List<ObjectCoordinatesResponse>>(path = "",
            body = {
                with(QueriesBuilders(this)) {
                    "method" to SpaceService.MobileInternalBusiness.ticketsMethod.getObjectsCoords.operationId
                }
                jsonBody(
                    SpaceRequest.create(
                        SpaceService.MobileInternalBusiness,
                        SpaceService.MobileInternalBusiness.ticketsMethod.getObjectsCoords,
                        TicketObjectsFilterRequest.create(filter)
                    )
                )
            }).map { response -> response.map { it.toDomain() } }
    }

    override fun get(
        objectsFilter: TicketObjectsFilter,
        paginationParams: PaginationParams,
        orders: List<Order>
    ): Single<List<TicketObject>> {
        // doOnSuccess stores the returned objects in the box before the subscriber receives the
        // list. Because `it` is a List<TicketObject>, put(it) resolves to the list overload.
        return http.post<List<TicketObjectResponse>>(path = "",
            body = {
                with(QueriesBuilders(this)) {
                    "method" to mobileSpaceService.objectsMethod.ticketObjects.operationId
                }
                jsonBody(
                    SpaceRequest.create(
                        mobileSpaceService,
                        mobileSpaceService.objectsMethod.ticketObjects,
                        TicketObjectsRequest(
                            filter = TicketObjectsFilterRequest.create(objectsFilter),
                            limit = paginationParams.limit,
                            offset = paginationParams.offset,
                            order = orders.toObjectRequest()
                        )

                    )
                )
            })
            .map { it.map(TicketObjectResponse::toDomain) }.doOnSuccess { put(it) }
    }

    override fun getByIdFromCache(id: Long): Single<TicketObject> {
        // fromCallable runs the lookup lazily on each subscription. When the box holds no entity
        // for id, Box.get returns null, and RxJava 2 turns that into a NullPointerException error
        // instead of a value.
        return Single.fromCallable { objectsBox.get(id) }.map { it.toDomain() }
    }

    override fun count(objectsFilter: TicketObjectsFilter): Single<Int> {
        // The reified helper infers Int from the declared return type; the count is passed on
        // unmapped.
        return http.post(path = "",
            body = {
                with(QueriesBuilders(this)) {
                    "method" to mobileSpaceService.objectsMethod.getObjectsCount.operationId
                }
                jsonBody(
                    SpaceRequest.create(
                        mobileSpaceService,
                        mobileSpaceService.objectsMethod.getObjectsCount,
                        TicketObjectsFilterRequest.create(objectsFilter)
                    )
                )
            })
    }

    override fun getById(id: Long): Single<TicketObject> {
        // id.toInt() keeps only the low 32 bits, so an id of 4294967297 is sent as 1. The fetched
        // object is written to the box on success, the same as in get.
        return http.post<FullObjectResponse>(
            path = "",
            body = { jsonBody(SpaceRequest.create(mobileSpaceService, mobileSpaceService.getObjectById, FullObjectRequest(objectId = id.toInt()))) }
        ).map { it.toTicketObject() }.doOnSuccess { ticketObject -> put(ticketObject) }
    }

    /**
     * Converts to the ObjectBox entity and returns the id that put reports; the callers here
     * ignore it.
     */
    private fun put(ticketObject: TicketObject): Long {
        return objectsBox.put(ticketObject.toDb())
    }

    /**
     * Stores each object with its own put call, in list order; an empty list writes nothing.
     */
    private fun put(ticketObject: List<TicketObject>) {
        ticketObject.forEach(::put)
    }
}

// Запрос к Space RPC по пути path с телом body; ответ T приходит в Single
private inline fun <reified T> Http.post(path: String, noinline body: PostRequestFactory.() -> Unit): Single<T> =
    post(path, null, object : TypeToken<Single<T>>() {}.type, body)

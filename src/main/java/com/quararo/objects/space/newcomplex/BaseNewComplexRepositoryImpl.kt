/*
 * Wraps the Space HTTP API for housing complexes and keeps two local ObjectBox caches. Each
 * network method builds a POST whose "method" query parameter and SpaceRequest body name the same
 * operation, then maps the responses to domain types. Complexes reach newComplexBox only through
 * getByIdFromNetwork via put, and getById reads that box before falling back to the network.
 * General plans are written to generalPlanBox by getGeneralPlans and read back by
 * getGeneralPlansByIds, which never touches the network, so plans appear there only after an
 * earlier successful getGeneralPlans.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.common.Count
import com.core.models.data.common.SpaceHttp
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.feedbackspecialist.search.OrdersItem
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.models.data.newcomplex.NewComplexNotFound
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.core.models.di.HousingComplexesBox
import com.core.models.space.data.common.order.Order
import com.core.models.space.data.common.order.OrderType
import com.core.models.space.data.common.order.toNewComplexRequest
import com.core.models.space.data.newcomplex.HousingComplexesEntity
import com.core.models.space.data.newcomplex.NewComplex
import com.core.models.space.data.newcomplex.characteristics.NewComplexCharacteristic
import com.core.models.space.data.objects.filter.TicketObjectsFilterRequest
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.HousingComplexesRequest
import com.veltario.models.data.newcomplex.HousingComplexesResponse
import com.veltario.models.data.newcomplex.actionsdiscount.ActionsDiscountResponse
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlan
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlanEntity
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlansRequest
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlansResponse
import com.veltario.models.data.newcomplex.actionsdiscount.toDb
import com.veltario.models.data.newcomplex.actionsdiscount.toDomain
import com.veltario.models.data.newcomplex.characteristics.CharacteristicsResponse
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.models.data.newcomplex.filter.CountResponse
import com.veltario.models.di.GeneralPlanBox
import com.quararo.catalogs.space.builder.NewComplexIdRequest
import io.objectbox.Box
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

/**
 * Open, with open or protected open members, so a subclass can change how complexes are fetched by
 * id and how they are cached.
 */
open class BaseNewComplexRepositoryImpl(
    @SpaceHttp private val spaceHttp: Http,
    @HousingComplexesBox private val newComplexBox: Box<HousingComplexesEntity>,
    @GeneralPlanBox private val generalPlanBox: Box<GeneralPlanEntity>
) : NewComplexRepository {
    /**
     * Results are not cached here. A null paginationParams sends null limit and offset.
     */
    override fun get(
        objectsFilter: TicketObjectsFilter,
        paginationParams: PaginationParams?,
        orders: List<Order>
    ): Single<List<NewComplex>> {
        return spaceHttp.post<Single<List<HousingComplexesResponse>>> {
            val business = SpaceService.MobileInternalBusiness
            // The query parameter repeats the operation id that SpaceRequest.create receives for
            // the body.
            with(QueriesBuilders(this)) {
                "method" to business.housingComplexesMethod.getHousingComplexesList.operationId
            }
            // The body wraps HousingComplexesListRequest, while getByIdFromNetwork uses
            // HousingComplexesRequest for the same operation.
            jsonBody(
                SpaceRequest.create(
                    business,
                    business.housingComplexesMethod.getHousingComplexesList,
                    HousingComplexesListRequest(
                        filter = TicketObjectsFilterRequest.create(objectsFilter),
                        limit = paginationParams?.limit,
                        offset = paginationParams?.offset,
                        orders = orders.toNewComplexRequest()
                    )
                )
            )
        }.map { result -> result.map { it.toDomain() } }
    }

    /**
     * Calls get with no pagination and no orders. Each complex becomes one ObjectCoordinates with
     * its id and coordinates, a null second argument and EstateClass.NEW_HOUSES.
     */
    override fun coordinates(filter: TicketObjectsFilter): Single<List<ObjectCoordinates>> {
        return get(filter, null, emptyList())
            .map { it.map { ObjectCoordinates(it.id, null, it.coordinates, EstateClass.NEW_HOUSES) } }
    }

    /**
     * Takes the first complex of a list sorted by a fixed OrdersItem on "flatsCount". An empty
     * response fails the Single with NewComplexNotFound.
     */
    open fun getByIdFromNetwork(
        filter: TicketObjectsFilter,
        paginationParams: PaginationParams?
    ): Single<NewComplex> {
        // The caller's paginationParams, when present, set limit and offset.
        return spaceHttp.post<Single<List<HousingComplexesResponse>>> {
            val business = SpaceService.MobileInternalBusiness
            with(QueriesBuilders(this)) {
                "method" to business.housingComplexesMethod.getHousingComplexesList.operationId
            }
            jsonBody(
                SpaceRequest.create(
                    business,
                    business.housingComplexesMethod.getHousingComplexesList,
                    HousingComplexesRequest(
                        objectsFilter = TicketObjectsFilterRequest.create(filter),
                        limit = paginationParams?.limit,
                        offset = paginationParams?.offset,
                        orders = listOf(
                            OrdersItem(
                                predicate = 2,
                                field = "flatsCount"
                            )
                        )
                    )
                )
            )
        }
            .map { it.map { it.toDomain() } }
            .doOnSuccess { put(it) }
            .map { it.firstOrNull() ?: throw NewComplexNotFound() }
    }

    /**
     * Stores each complex with its own box put call after converting it with toDb.
     */
    protected open fun put(newComplexes: List<NewComplex>) {
        if (newComplexes.isNotEmpty()) {
            newComplexes.forEach { newComplexBox.put(it.toDb()) }
        }
    }

    override fun getById(id: Long): Single<NewComplex> {
        // Falls back to the network when the complex is not stored locally
        return Single.fromCallable { newComplexBox.get(id) }
            .map { it.toDomain() }
            .onErrorResumeNext { getByIdFromNetwork(TicketObjectsFilter.NewHouses(listOf(id)), null) }
    }

    /**
     * The body holds only the converted filter, with no pagination or orders. The response maps to
     * a single Count.
     */
    override fun count(objectsFilter: TicketObjectsFilter): Single<Count> {
        return spaceHttp.post<Single<CountResponse>> {
            val business = SpaceService.MobileInternalBusiness
            with(QueriesBuilders(this)) {
                "method" to business.housingComplexesMethod.getFlatsCount.operationId
            }
            jsonBody(
                SpaceRequest.create(
                    business,
                    business.housingComplexesMethod.getFlatsCount,
                    TicketObjectsFilterRequest.create(objectsFilter)
                )
            )
        }.map { it.toDomain() }
    }

    /**
     * The single id is sent wrapped in a one-element NewComplexIdsRequest list.
     */
    override fun getActionsById(id: Long): Single<List<NewComplexActionsDiscounts>> {
        return spaceHttp.post<Single<List<ActionsDiscountResponse>>> {
            val business = SpaceService.MobileInternalBusiness
            with(QueriesBuilders(this)) {
                "method" to business.housingComplexesMethod.getPromotions.operationId
            }
            jsonBody(
                SpaceRequest.create(
                    business,
                    business.housingComplexesMethod.getPromotions,
                    params = NewComplexIdsRequest(listOf(id))
                )
            )
        }.map { result -> result.flatMap { it.toDomain() } }
    }

    /**
     * Unlike getActionsById, this sends the id as a single NewComplexIdRequest.
     */
    override fun getCharacteristics(id: Long): Single<List<NewComplexCharacteristic>> {
        return spaceHttp.post<Single<List<CharacteristicsResponse>>> {
            val business = SpaceService.MobileInternalBusiness
            with(QueriesBuilders(this)) {
                "method" to business.housingComplexesMethod.getCharacteristics.operationId
            }
            jsonBody(
                SpaceRequest.create(
                    business,
                    business.housingComplexesMethod.getCharacteristics,
                    params = NewComplexIdRequest(id)
                )
            )
        }.map { result -> result.filter { it.isNotEmpty() } }
            .map { result -> result.map { it.toDomain() } }
    }

    /**
     * paginationParams supplies the search query as well as limit and offset. The results are
     * always ordered ascending by "createdAt".
     */
    override fun getGeneralPlans(housingComplexIds: List<Long>,paginationParams: PaginationParams?): Single<List<GeneralPlan>> {
        return spaceHttp.post<Single<List<GeneralPlansResponse>>> {
            val business = SpaceService.MobileInternalBusiness
            with(QueriesBuilders(this)) {
                "method" to business.housingComplexesMethod.getGeneralPlans.operationId
            }
            jsonBody(
                SpaceRequest.create(
                    business,
                    business.housingComplexesMethod.getGeneralPlans,
                    GeneralPlansRequest(
                        housingComplexIds = housingComplexIds.ifEmpty { null },
                        search = paginationParams?.query,
                        limit = paginationParams?.limit,
                        offset = paginationParams?.offset,
                        orders = listOf(Order("createdAt", OrderType.ASC).toObjectRequest())
                    )
                )
            )
        }
            .map { result -> result.map { it.toDomain() } }
            .doOnSuccess { generalPlanBox.put(it.map { it.toDb() }) }
    }

    /**
     * Reads only from generalPlanBox. The ObjectBox read runs when the Single is subscribed, not
     * when this method is called.
     */
    override fun getGeneralPlansByIds(ids: List<Long>): Single<List<GeneralPlan>> {
        return Single.fromCallable {
            generalPlanBox.get(ids)
        }.map { it.map { it.toDomain() } }
    }
}

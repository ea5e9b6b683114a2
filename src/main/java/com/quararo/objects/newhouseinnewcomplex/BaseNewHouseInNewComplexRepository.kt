package com.quararo.objects.newhouseinnewcomplex

import com.core.models.data.newcomplex.gp.GP
import com.core.models.data.newcomplex.gp.GPResponse
import com.core.models.data.newhouses.FullNewHouseResponse
import com.core.models.data.newhouses.NewHouseInNewComplexResponse
import com.core.stuffs.network.FilterBuilder
import network.dsl.GetRequestFactory
import network.types.TypeToken
import com.core.models.data.newhouses.FullNewHouse
import com.core.models.data.newhouses.NewHouseInNewComplex
import com.core.stuffs.network.OrderBuilder
import com.core.stuffs.network.select
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Single

import network.Http
import network.dsl.QueriesBuilders

open class BaseNewHouseInNewComplexRepository constructor(
    private val http: Http
) : NewHouseInNewComplexRepository {

    override fun getFromNetwork(id: Long, filter: String): Single<List<NewHouseInNewComplex>> {
        // Queries the gp sub-resource of the complex identified by id, sending only the filter
        // parameter.
        return http.get<Single<List<NewHouseInNewComplexResponse>>>(
            path = "v2/newcomplexes/$id/gp", url = null,
            type = getFromNetworkTypeToken().type,
            builder = getFromNetworkLambda(filter)
        )
            .map { it.map(getFromNetworkMapper::invoke) }
    }

    override fun getNewHousesFromNetwork(newHousesIds: List<Long>): Single<List<FullNewHouse>> = http.get<Single<List<FullNewHouseResponse>>>(
        path = "v2/newhouses/houses-list", url = null,
        type = getNewHousesFromNetworkTypeToken().type,
        builder = getNewHousesFromNetworkLambda(newHousesIds)
    )
        .map { it.map(getNewHousesFromNetworkMapper::invoke) }

    /**
     * Returns GP rows for any filter one page at a time, using the caller's limit and offset.
     */
    override fun getByFilters(filter: String, params: PaginationParams): Single<List<GP>> = http.get<Single<List<GPResponse>>>(
        path = "v2/newhouses/houses-list", url = null,
        type = getByFiltersTypeToken().type,
        builder = {
            QueriesBuilders(this).apply {
                to("limit", params.limit)
                to("offset", params.offset)
                to("filter", filter)
                // Restricts the response to these eight columns.
                to("select"
                        , select("newhouses_id", "gp", "district_id", "district", "builder_id", "builder", "newcomplex_name", "newcomplex_id")
                )
                // Sorts by gp ascending so the pages follow a fixed order.
                OrderBuilder()
                        .apply {
                            by("gp", OrderBuilder.Ordering.ASC)
                        }
                        .also { orderBuilder -> to("order_by", orderBuilder.build()) }

            }
        }
    )
            .map { it.mapNotNull(getByFiltersMapper::invoke) }


    /**
     * Each token is an anonymous subclass, so the full generic response type, not only Single, is
     * available to pass as type.
     */
    private fun getFromNetworkTypeToken() = object : TypeToken<Single<List<NewHouseInNewComplexResponse>>>() {}

    private fun getFromNetworkLambda(filter: String): GetRequestFactory.() -> Unit = {
        QueriesBuilders(this).to("filter", filter)
    }

    private val getFromNetworkMapper: (NewHouseInNewComplexResponse) -> NewHouseInNewComplex = NewHouseInNewComplexResponse::toDomain

    private fun getNewHousesFromNetworkTypeToken() = object : TypeToken<Single<List<FullNewHouseResponse>>>() {}

    // All the asked houses in one page
    private fun getNewHousesFromNetworkLambda(newHousesIds: List<Long>): GetRequestFactory.() -> Unit = {
        QueriesBuilders(this).apply {
            // limit equals the id count, so an empty list asks for zero rows.
            to("limit", newHousesIds.size)
            to("offset", 0)
            to("filter", FilterBuilder().apply { inLongList("newhouses_id", newHousesIds) }.build())
        }
    }

    private val getNewHousesFromNetworkMapper: (FullNewHouseResponse) -> FullNewHouse = FullNewHouseResponse::toDomain

    private fun getByFiltersTypeToken() = object : TypeToken<Single<List<GPResponse>>>() {}

    private val getByFiltersMapper: (GPResponse) -> GP? = GPResponse::toDomain
}

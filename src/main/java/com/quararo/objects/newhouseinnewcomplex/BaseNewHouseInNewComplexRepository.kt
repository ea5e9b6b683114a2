package com.quararo.objects.newhouseinnewcomplex

import com.core.models.data.newcomplex.gp.GP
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

    /**
     * The filter string is handed to the fields lambda, and each response item is converted by
     * getFromNetworkMapper.
     */
    override fun getFromNetwork(id: Long, filter: String): Single<List<NewHouseInNewComplex>> {
        return http.get(
            url = "v2/newcomplexes/$id/gp",
            type = getFromNetworkTypeToken().type,
            fields = getFromNetworkLambda(filter)
        )
            .map { it.map(getFromNetworkMapper::invoke) }
    }

    /**
     * This uses the same endpoint as getByFilters, but builds its query from the house ids.
     */
    override fun getNewHousesFromNetwork(newHousesIds: List<Long>): Single<List<FullNewHouse>> = http.get(
        url = "v2/newhouses/houses-list",
        type = getNewHousesFromNetworkTypeToken().type,
        fields = getNewHousesFromNetworkLambda(newHousesIds)
    )
        .map { it.map(getNewHousesFromNetworkMapper::invoke) }

    /**
     * mapNotNull drops items the mapper cannot convert, so a page may hold fewer than limit
     * entries.
     */
    override fun getByFilters(filter: String, params: PaginationParams): Single<List<GP>> = http.get(
        url = "v2/newhouses/houses-list",
        type = getByFiltersTypeToken().type,
        fields = {
            QueriesBuilders(this).apply {
                to("limit", params.limit)
                to("offset", params.offset)
                to("filter", filter)
                // Only these columns are requested, so no other fields reach getByFiltersMapper.
                to("select"
                        , select("newhouses_id", "gp", "district_id", "district", "builder_id", "builder", "newcomplex_name", "newcomplex_id")
                )
                // A fixed ascending gp order keeps limit/offset pages consistent between requests.
                OrderBuilder()
                        .apply {
                            by("gp", OrderBuilder.Ordering.ASC)
                        }
                        .also { orderBuilder -> to("order_by", orderBuilder.build()) }

            }
        }
    )
            .map { it.mapNotNull(getByFiltersMapper::invoke) }

}

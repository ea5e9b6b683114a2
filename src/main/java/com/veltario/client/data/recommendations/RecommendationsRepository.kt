/*
 * Fetches recommendation counts and recommended estates from the metric API, keyed by the "UUID"
 * string in key-value storage. Both methods read that key first. When it is absent, they skip the
 * network and emit zeros or an empty list. Responses are parsed through explicit TypeTokens and
 * converted to domain models.
 */
package com.veltario.client.data.recommendations

import com.core.models.data.estate.Estate
import com.core.models.data.estate.EstateResponse
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.dratatix.KeyValueStorage
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.types.TypeToken

class RecommendationsRepository(
    private val http: Http,
    private val resourceManager: ResourceManager,
    private val keyValueStorage: KeyValueStorage
) {

    /**
     * The request block adds no query parameters; the response is mapped straight to
     * RecommendationsCount.
     */
    fun getCount(): Single<RecommendationsCount> {
        val uuid = keyValueStorage.getString("UUID")
        if (uuid != null) {
            return http.get<Single<RecommendationsCountResponse>>(
                path = "v1/metric/get-count-recommendations/$uuid", url = null,
                type = object : TypeToken<Single<RecommendationsCountResponse>>() {}.type,
            ) {
            }.map { it.toDomain() }
        }
        // Without a UUID there is nothing to query, so both counts are 0.
        return Single.just(RecommendationsCount(0, 0))
    }

    /**
     * When params is null, no limit or offset is sent; action is always sent as a filter.
     */
    fun get(params: PaginationParams?, action: String): Single<List<Estate>> {
        val uuid = keyValueStorage.getString("UUID")
        if (uuid != null) {
            return http.get<Single<List<EstateResponse>>>(
                path = "v1/metric/get-recommendations/$uuid", url = null,
                type = object : TypeToken<Single<List<EstateResponse>>>() {}.type,
            ) {
                QueriesBuilders(this).apply {
                    params?.let {
                        to("limit", it.limit)
                        to("offset", it.offset)
                    }
                    // One and-group holding an action equality check; its built form is the
                    // "filter" query value.
                    val filter = FilterBuilder()
                    filter.and { filter.equals("action", action) }
                    to("filter", filter.build())
                }
            }.map(RecommendationsMapper<EstateResponse, Estate> { it.toDomain(resourceManager) })
        }
        // A missing UUID yields an empty list, not an error.
        return Single.just(emptyList())
    }

    companion object
}

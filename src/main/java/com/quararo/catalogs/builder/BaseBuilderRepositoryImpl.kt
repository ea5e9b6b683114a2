/*
 * Fetches builder data over Http in two forms. Catalog pages of builder selector entries, filtered
 * to one city, are written into the ObjectBox box as they arrive and then emitted as a list. Full
 * builder records come by id from a separate endpoint and are mapped to domain Builder objects
 * without being stored.
 */
package com.quararo.catalogs.builder

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.reactivex.Single
import com.core.models.data.builder.Builder
import com.core.models.data.builder.BuilderResponse
import com.core.stuffs.network.FilterBuilder
import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.models.di.BuilderSelectorBox

import io.objectbox.Box

import network.Http

open class BaseBuilderRepositoryImpl(
    private val http: Http,
    @BuilderSelectorBox private val builderSelectorBox: Box<BuilderSelectorEntity>
) : BuilderRepository {
    /**
     * The request lambda builds the filter city_id equals cityId; because the put sits in
     * doOnSuccess, the box already holds the page when subscribers receive it.
     */
    override fun getAndPutToCache(cityId: Long, params: PaginationParams): Single<List<BuilderSelectorEntity>> =
        http.getCatalogPage<BuilderSelectorEntity>("v1/catalogs/builders/list", params) { equals("city_id", cityId) }
            .doOnSuccess { builderSelectorBox.put(it) }
            .map { it.toList() }

    /**
     * The builders with these ids, in one page; an empty list asks nothing.
     */
    override fun getByIds(ids: List<Long>): Single<List<Builder>> =
        if (ids.isEmpty()) Single.just(emptyList())
        else http.get<Single<List<BuilderResponse>>>("v2/builders") {
            "filter" value FilterBuilder().apply { inLongList("id", ids) }.build()
            "limit" value ids.size
            "offset" value 0
        }.map { list -> list.map { it.toDomain() } }

}

/*
 * Requests a page of series for one city over the @SpaceHttp client and stores the returned
 * entities in an ObjectBox box before emitting them. The city id goes in the first PageRequest
 * slot, and the query, limit and offset come from the pagination params.
 */
package com.quararo.catalogs.space.series

import com.core.models.data.network.space.SpaceService.MobileInternalBusiness
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.space.PageRequest
import com.quararo.catalogs.space.internalBusinessCall
import io.reactivex.Single
import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.series.SeriesSelectorEntity
import com.veltario.models.di.SeriesSelectorBox

import io.objectbox.Box

import network.Http

/**
 * doOnSuccess runs the put before the list reaches the subscriber, so a failed request writes
 * nothing and the entities are emitted without mapping.
 */
class SeriesRepository(
    @SpaceHttp private val http: Http,
    @SeriesSelectorBox private val seriesBox: Box<SeriesSelectorEntity>,
) {
    /** A page of the city's series; they are kept in the box. */
    fun getByCityId(cityId: Long, params: PaginationParams): Single<List<SeriesSelectorEntity>> =
        http.internalBusinessCall<List<SeriesSelectorEntity>>(
            MobileInternalBusiness.catalogsMethod.getSeries,
            PageRequest(cityId, params.query, params.limit, params.offset)
        ).doOnSuccess { seriesBox.put(it) }

}

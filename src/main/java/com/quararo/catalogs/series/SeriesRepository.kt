package com.quararo.catalogs.series

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import com.veltario.models.data.series.SeriesResponse
import io.reactivex.Single
import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.di.SeriesSelectorBox
import com.core.models.data.objectseries.SeriesSelector
import io.objectbox.Box
import network.Http

class SeriesRepository(
    private val http: Http,
    @SeriesSelectorBox private val seriesSelectorBox: Box<SeriesSelectorEntity>
) {
    /** The cached series with this id, or null. */
    fun getFromCacheById(id: Long): SeriesSelector? =
        seriesSelectorBox.get(id)?.let { SeriesSelector(it.id, it.name ?: "") }

    /** The city's series from the server, all in one list; they are kept in the box. */
    fun getByCityId(cityId: Long): Single<List<SeriesSelector>> =
        http.getCatalogPage<SeriesResponse>("v1/catalogs/series/list", PaginationParams(ALL, 0)) { equals("city_id", cityId) }
            .map { list -> list.map { it.toDomain() } }
            .doOnSuccess { list -> seriesSelectorBox.put(list.map { it.toDb() }) }

    private companion object {
        const val ALL = 1000
    }
}

/*
 * Forwards requests for a city's series pages unchanged to SeriesRepository, so that the
 * repository's saving into the series box applies here as well.
 */
package com.quararo.catalogs.space.series

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.series.SeriesSelectorEntity
import io.reactivex.Single
class SeriesInteractor(
    private val seriesRepository: SeriesRepository
) {
    fun getByCityId(cityId: Long, params: PaginationParams): Single<List<SeriesSelectorEntity>> =
        seriesRepository.getByCityId(cityId, params)

}

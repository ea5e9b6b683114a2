/*
 * Passes series lookups straight to SeriesRepository: a cached read by id that may return null,
 * and a per-city server load as a Single.
 */
package com.quararo.catalogs.series

import io.reactivex.Single
import com.core.models.data.objectseries.SeriesSelector

class SeriesInteractor(
    private val seriesRepository: SeriesRepository,
) {

    fun getFromCacheById(id: Long): SeriesSelector? = seriesRepository.getFromCacheById(id)

    fun getByCityId(cityId: Long): Single<List<SeriesSelector>> = seriesRepository.getByCityId(cityId)
    companion object {

    }
}

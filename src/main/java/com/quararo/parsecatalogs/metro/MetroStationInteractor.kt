/*
 * Maps an incoming id to a related city through RelatedCitiesRepository, then asks
 * MetroStationRepository for that city's stations.
 */
package com.quararo.parsecatalogs.metro

import com.veltario.models.data.metro.Metro
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import io.reactivex.Single

class MetroStationInteractor(private val relatedCitiesRepository: RelatedCitiesRepository, private val metroStationRepository: MetroStationRepository) {
    fun getByCityId(ID: Long, query: String): Single<List<Metro>> {
        return relatedCitiesRepository.getByRiesId(ID)
                .flatMap { metroStationRepository.getByCityId(it.id, query) }
                .map { it.sortedBy { it.stationName } }
    }

    fun getIdsByCityId(ID: Long): List<Long> {
        // A cache miss yields null, which orEmpty turns into an empty list without querying
        // stations.
        return relatedCitiesRepository.getByRiesIdFromCache(ID)?.let {
            metroStationRepository.getIdsByCityId(it)
        }.orEmpty()
    }

    fun getSinglesByIds(ids: List<Long>): Single<List<Metro>> {
        return metroStationRepository.getSinglesByIds(ids)
    }
}

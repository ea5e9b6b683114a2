/*
 * Passes metro station lookups to the injected repository unchanged. getByIds answers at once,
 * while findByParams returns the repository's Single.
 */
package com.quararo.catalogs.metro

import com.core.models.data.metro.MetroStation

class MetroStationInteractorImpl(
	private val metroStationRepository: MetroStationRepository
): MetroStationInteractor {
    override fun getByIds(ids: List<Long>): List<MetroStation> = metroStationRepository.getByIds(ids)

    override fun findByParams(cityId: Long, query: String) = metroStationRepository.findByParams(cityId, query)
}

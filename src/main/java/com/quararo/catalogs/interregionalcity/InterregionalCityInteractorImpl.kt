/*
 * Passes interregional city name searches to the injected repository and returns its Single
 * unchanged, so matching and storing happen there.
 */
package com.quararo.catalogs.interregionalcity

import com.core.models.data.interregionalcity.InterregionalCityEntity
import io.reactivex.Single

class InterregionalCityInteractorImpl(
	private val interregionalCityRepository: InterregionalCityRepository
): InterregionalCityInteractor {
    override fun findByName(query: String): Single<List<InterregionalCityEntity>> =
        interregionalCityRepository.findByName(query)
}

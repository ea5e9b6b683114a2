/*
 * City interactor that forwards lookups to the repository. getById is synchronous and returns null
 * for an unknown id. The interface's default methods singleGetById and getCountryCodeByCityId
 * build on it.
 */
package com.quararo.catalogs.city

import com.core.models.data.city.City
import com.core.models.data.city.CityWithCountry
import io.reactivex.Single

class CityInteractorImpl(
    private val cityRepository: CityRepository,
) : CityInteractor {

    override fun getById(id: Long): City? {
        return cityRepository.getById(id)
    }

    override fun findByName(query: String): Single<List<City>> = cityRepository.findByName(query)

    override fun findWithCountryByNames(query: String): Single<List<CityWithCountry>> =
        cityRepository.findWithCountryByNames(query)

    companion object {

    }

}

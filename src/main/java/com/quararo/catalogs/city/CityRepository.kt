/*
 * Contract for city lookups: a synchronous nullable read by id and deferred searches by title.
 */
package com.quararo.catalogs.city

import com.core.models.data.city.City
import com.core.models.data.city.CityWithCountry
import io.reactivex.Single

interface CityRepository {

    fun getById(id: Long): City?

    fun findByName(query: String): Single<List<City>>

    fun findWithCountryByNames(query: String): Single<List<CityWithCountry>>

}

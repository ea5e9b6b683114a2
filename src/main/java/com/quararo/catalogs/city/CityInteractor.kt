package com.quararo.catalogs.city

import com.core.models.data.city.City
import com.core.models.data.city.CityWithCountry
import io.reactivex.Single

interface CityInteractor {

    /**
     * Returns null when no city is stored under the given id.
     */
    fun getById(id: Long): City?

    /** The city with this id; fails with NoSuchElementException when the catalog has none. */
    fun singleGetById(id: Long): Single<City> =
        Single.fromCallable { getById(id) ?: throw NoSuchElementException("No city $id") }

    fun findByName(query: String): Single<List<City>>

    fun findWithCountryByNames(query: String): Single<List<CityWithCountry>>

    /**
     * The phone region of the city's country; "RU" (the formatter's default) when the city or its
     * country is unknown.
     */
    fun getCountryCodeByCityId(cityId: Long?): String =
        cityId?.let { getById(it) }?.country?.countryCode?.ifEmpty { null } ?: "RU"

}

package com.quararo.catalogs.city

import com.core.models.data.city.City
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

}

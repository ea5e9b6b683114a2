package com.quararo.catalogs.city

import com.core.models.data.city.City
import io.reactivex.Single

interface CityInteractor {

    /**
     * Returns null when no city is stored under the given id.
     */
    fun getById(id: Long): City?

    fun findByName(query: String): Single<List<City>>

}

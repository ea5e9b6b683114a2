package com.quararo.catalogs.city

import com.core.models.data.city.City

interface CityInteractor {

    /**
     * Returns null when no city is stored under the given id.
     */
    fun getById(id: Long): City?

}

package com.quararo.catalogs.city

import com.core.models.data.city.City

interface CityRepository {

    /**
     * Implementations return null rather than throwing when the id is absent.
     */
    fun getById(id: Long): City?

}

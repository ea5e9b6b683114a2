package com.quararo.catalogs.city

import com.core.models.data.city.City
import com.core.models.data.city.CityEntity
import com.core.models.di.CityBox

import io.objectbox.Box

import network.Http

/**
 * Open for subclassing; holds the CityBox-qualified ObjectBox store and an Http client.
 */
open class BaseCityRepositoryImpl(
    @CityBox private val cityBox: Box<CityEntity>,
    private val http: Http
) : CityRepository {

    /**
     * ObjectBox get returns null for an unknown id, so this returns null too.
     */
    override fun getById(id: Long): City? {
        // Only a found entity is converted to the City domain model.
        return cityBox.get(id)?.toDomain()
    }

}

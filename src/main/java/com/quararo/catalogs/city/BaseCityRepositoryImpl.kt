package com.quararo.catalogs.city

import com.core.models.data.city.City
import com.core.models.data.city.CityEntity
import com.core.models.data.city.CityEntity_
import io.objectbox.query.QueryBuilder
import io.reactivex.Single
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

    /**
     * Stored cities whose title contains the query, case ignored; an empty query gives all of them.
     */
    override fun findByName(query: String): Single<List<City>> = Single.fromCallable {
        cityBox.query().contains(CityEntity_.title, query, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().use { it.find() }.map { it.toDomain() }
    }

}

package com.quararo.catalogs.city

import com.core.models.data.city.City
import com.core.models.data.city.CityEntity
import com.core.models.data.city.CityWithCountry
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

    /**
     * Stored cities whose title contains the query (all for an empty query), with their country,
     * ordered by country name so that each country's cities come together.
     */
    override fun findWithCountryByNames(query: String): Single<List<CityWithCountry>> = Single.fromCallable {
        cityBox.query().contains(CityEntity_.title, query, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().use { it.find() }
            .sortedBy { it.country.target?.title.orEmpty() }
            .map { city ->
                val country = city.country.target
                CityWithCountry(
                    city.id,
                    city.title,
                    country?.id ?: 0,
                    country?.title.orEmpty(),
                    query.isNotEmpty(),
                    country?.currency?.targetId,
                    city.coordinates?.latitude,
                    city.coordinates?.longitude,
                    city.isOpeningSoon,
                    city.domainName
                )
            }
    }

}

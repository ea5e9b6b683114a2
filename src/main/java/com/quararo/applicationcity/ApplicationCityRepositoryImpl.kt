/*
 * Keeps the application city as a Long id in KeyValueStorage and turns it into a City through
 * CityRepository. It falls back to DEFAULT_CITY when nothing is stored. Writes are deferred
 * Completables, and observe re-reads through get whenever storage reports the key changed.
 */
package com.quararo.applicationcity

import com.core.models.data.city.City
import com.core.models.data.mockup.DEFAULT_CITY
import com.quararo.catalogs.city.CityRepository
import com.dratatix.KeyValueStorage

import io.reactivex.Completable
import io.reactivex.Observable

class ApplicationCityRepositoryImpl(private val keyValueStorage: KeyValueStorage,
                                    private val cityRepository: CityRepository) : ApplicationCityRepository {

    companion object {
        private const val APPLICATION_CITY_ID = "APPLICATION_CITY_ID"
        private const val APPLICATION_DOMAIN = "APPLICATION_DOMAIN"
    }

    /**
     * The elvis gives DEFAULT_CITY whenever the let chain yields null, including the case where no
     * id has been stored.
     */
    override fun get(): City = keyValueStorage.getLong(APPLICATION_CITY_ID)?.let {
        cityRepository.getById(it)
    } ?: DEFAULT_CITY

    /**
     * True only after put has stored an id, even though get still returns DEFAULT_CITY before
     * then.
     */
    override fun existsCity() = keyValueStorage.getLong(APPLICATION_CITY_ID) != null

    /**
     * The current city, then the city again each time its stored id changes.
     */
    override fun observe(): Observable<City> =
        keyValueStorage.observe(APPLICATION_CITY_ID).map { get() }.startWith(Observable.fromCallable { get() })

    /**
     * fromAction defers the write, so nothing is stored until the Completable is subscribed.
     */
    override fun put(cityId: Long) = Completable.fromAction { keyValueStorage.putLong(APPLICATION_CITY_ID, cityId) }

    /**
     * Stored under its own key, which get and observe never read.
     */
    override fun putDomain(domainName: String) = Completable.fromAction { keyValueStorage.putString(APPLICATION_DOMAIN, domainName) }
}

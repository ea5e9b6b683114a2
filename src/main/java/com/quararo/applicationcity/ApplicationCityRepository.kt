/*
 * Declares reads, a change stream and deferred writes for the stored application city id and
 * domain name.
 */
package com.quararo.applicationcity

import com.core.models.data.city.City

import io.reactivex.Completable
import io.reactivex.Observable

interface ApplicationCityRepository {

    fun get() : City

    fun existsCity() : Boolean
    fun observe() : Observable<City>

    fun put(cityId: Long) : Completable

    fun putDomain(domainName: String) : Completable
}

/*
 * Declares access to the application's current city: its id, the city itself, whether one is set,
 * and deferred or streamed reads.
 */
package com.quararo.applicationcity

import com.core.models.data.city.City
import io.reactivex.Observable
import io.reactivex.Single

interface ApplicationCityInteractor {

    fun getCityId(): Long

    fun get(): City

    fun existsCity(): Boolean

    fun singleGet(): Single<City>

    fun observe(): Observable<City>
}

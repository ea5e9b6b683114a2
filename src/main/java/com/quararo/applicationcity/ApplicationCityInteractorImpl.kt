/*
 * Passes every call to ApplicationCityRepository and adds no state of its own. Only singleGet and
 * getCityId do more than forward a call.
 */
package com.quararo.applicationcity

import com.core.models.data.city.City
import io.reactivex.Observable
import io.reactivex.Single

class ApplicationCityInteractorImpl(private val applicationCityRepository: ApplicationCityRepository) :
    ApplicationCityInteractor {

    /**
     * Reads the id of whatever get returns, so this yields DEFAULT_CITY's id when no city id is
     * stored.
     */
    override fun getCityId() = applicationCityRepository.get().id

    override fun get(): City = applicationCityRepository.get()

    override fun existsCity() = applicationCityRepository.existsCity()

    /**
     * fromCallable delays the repository lookup until subscription, so it runs on the subscriber's
     * scheduler.
     */
    override fun singleGet(): Single<City> = Single.fromCallable { applicationCityRepository.get() }

    override fun observe(): Observable<City> = applicationCityRepository.observe()
}

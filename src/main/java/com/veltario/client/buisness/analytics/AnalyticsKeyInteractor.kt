/*
 * Pushes the current user id and application city into the crash-analytics provider as custom
 * keys, and keeps them updated as the profile and the city change. observeKeys merges both streams
 * into one subscription that is held in disposable. The streams write the keys themselves in
 * doOnNext, so the subscriber's callbacks only log errors.
 */
package com.veltario.client.buisness.analytics

import com.talmetec.AnalyticsInteractor
import com.core.models.data.city.City
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class AnalyticsKeyInteractor(
        private val profileInteractor: ProfileInteractorClient,
        private val applicationCityInteractor: ApplicationCityInteractor
) {

    private var disposable: Disposable? = null

    fun observeKeys() {
        disposable = Observable.merge(
                listOf(
                        observeUserId(),
                        observeApplicationCity()
                )
        )
                .subscribe(
                        {},
                        {
                            // An error from either merged stream ends the whole subscription, so
                            // neither key updates after that error is logged.
                            Timber.e(it)
                        },
                        {}
                )
    }

    private fun observeUserId(): Observable<Long> = profileInteractor.observe()
            .map { it.id }
            .distinctUntilChanged()
            .doOnNext {
                // An id at or below zero means no signed-in user, so id 0 is stored as
                // "unauthorizedUser" and id 42 as "42".
                val userId = if (it > 0) it.toString() else "unauthorizedUser"
                AnalyticsInteractor.crashAnalyticProvider.setString(USER_KEY, userId)
            }

    private fun observeApplicationCity(): Observable<City> = applicationCityInteractor.observe()
            .doOnNext {
                AnalyticsInteractor.crashAnalyticProvider.setLong(APPLICATION_CITY_KEY, it.id)
            }

    companion object {
        private const val USER_KEY = "userId"
        private const val APPLICATION_CITY_KEY = "application_city_id"
    }

}

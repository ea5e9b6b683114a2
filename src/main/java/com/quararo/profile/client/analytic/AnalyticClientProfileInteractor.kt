/*
 * Applies profile changes on top of the stored analytics profile, sends the result to AppMetrica
 * and saves it back, and also fetches AppMetrica's device id as a Single.
 */
package com.quararo.profile.client.analytic

import android.util.Log
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import io.reactivex.Completable
import io.reactivex.Single

class AnalyticClientProfileInteractor(
    private val analyticClientProfileRepository: AnalyticClientProfileRepository
) {
    /**
     * Loads the stored profile, runs the caller's setters on a Builder, sends the built
     * UserProfile, then saves the new snapshot; if sending throws, the save is skipped, and any
     * error is logged and turned into completion.
     */
    fun reportProfile(action: AnalyticClientProfile.Builder.() -> Unit): Completable {
        return analyticClientProfileRepository.get()
            .map { AnalyticClientProfile.Builder(it).apply(action) }
            .doOnSuccess {
                YandexMetrica.reportUserProfile(it.build())
            }
            .flatMapCompletable {
                analyticClientProfileRepository.put(it.buildAnalyticProfile())
            }
            .doOnError { Log.e("ANALYTIC PROFILE", "Report analytic profile", it) }
            .onErrorComplete()
    }

    /** AppMetrica's device id; an error when AppMetrica gives none. */
    fun getAppMetricaProfileId(): Single<String> = Single.create { emitter ->
        YandexMetrica.requestAppMetricaDeviceID(object : AppMetricaDeviceIDListener {
            // A null id becomes an error, so subscribers get either an id or an error.
            override fun onLoaded(id: String?) {
                if (id != null) emitter.onSuccess(id) else emitter.onError(IllegalStateException("no AppMetrica device id"))
            }

            override fun onError(reason: AppMetricaDeviceIDListener.Reason) {
                emitter.onError(IllegalStateException(reason.name))
            }
        })
    }
}

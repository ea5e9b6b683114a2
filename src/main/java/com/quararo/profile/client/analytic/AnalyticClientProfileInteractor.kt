package com.quararo.profile.client.analytic

import android.util.Log
import com.yandex.metrica.YandexMetrica
import io.reactivex.Completable

class AnalyticClientProfileInteractor(
    private val analyticClientProfileRepository: AnalyticClientProfileRepository
) {
    /**
     * Loads, applies action, reports, then saves. Any failure is logged and swallowed, so this
     * always completes. If reporting throws, the new state is not saved.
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
}

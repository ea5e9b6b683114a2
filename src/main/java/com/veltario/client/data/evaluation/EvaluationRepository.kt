/*
 * Keeps the evaluation banner's state as three boolean flags in key-value storage, exposes two of
 * them as a live combined stream, and sends feedback text through the network service. Once the
 * dismiss flag is set, the visibility flag is forced false and the combined stream completes, so
 * dismissal is permanent for the stored data.
 */
package com.veltario.client.data.evaluation

import com.veltario.client.data.network.VeltarioService
import com.veltario.client.data.network.evaluation.SendEvaluationFeedbackData
import com.veltario.client.data.network.evaluation.SendEvaluationFeedbackRequest
import com.veltario.uikit.banner.ApplicationBanner
import com.dratatix.KeyValueStorage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

class EvaluationRepository(
    private val keyValueStorage: KeyValueStorage,
    private val veltarioService: VeltarioService
) {

    /**
     * combineLatest emits whenever either flag changes, once both have emitted; takeWhile
     * completes the stream at the first value whose _dismissed is true and does not emit that
     * value.
     */
    fun observeEvaluation(): Observable<ApplicationBanner.Evaluation> {
        return Observables.combineLatest(
            observeEvaluationVisibility(),
            observeWasDismiss()
        ) { show, dismissed ->
            ApplicationBanner.Evaluation(show, dismissed)
        }.takeWhile { !it._dismissed }
    }

    /**
     * The stored flag is true only when requested and never dismissed, e.g. needToShow true after
     * a dismiss still stores false.
     */
    fun putNeedToShowEvaluationBannerInCache(needToShow: Boolean) {
        val wasDismiss = keyValueStorage.getBoolean(EVALUATION_BANNER_DISMISS_KEY)
        keyValueStorage.putBoolean(EVALUATION_BANNER_CACHE_KEY, !wasDismiss && needToShow)
    }

    /**
     * The dismiss flag is written before the visibility flag is cleared, so a later
     * putNeedToShowEvaluationBannerInCache call cannot turn the banner back on.
     */
    fun putBannerWasDismiss() {
        keyValueStorage.putBoolean(EVALUATION_BANNER_DISMISS_KEY, true)
        keyValueStorage.putBoolean(EVALUATION_BANNER_CACHE_KEY, false)
    }

    /**
     * The city id is sent as a string while the profile id may stay null; only the response's data
     * part is passed on.
     */
    fun sendFeedback(
        comment: String,
        cityRiesId: Long,
        profileRiesId: Long?
    ): Single<SendEvaluationFeedbackData> {
        return veltarioService.sendEvaluationFeedback(
            SendEvaluationFeedbackRequest(comment, cityRiesId.toString(), profileRiesId)
        ).map { response ->
            response.data
        }
    }

    fun putBannerWasShow() {
        keyValueStorage.putBoolean(EVALUATION_BANNER_SHOW_KEY, true)
    }

    fun getBannerWasShow(): Boolean {
        return keyValueStorage.getBoolean(EVALUATION_BANNER_SHOW_KEY)
    }

    /**
     * startWith emits the key once at subscription, so the current stored value is read
     * immediately rather than waiting for the first change notification.
     */
    private fun observeEvaluationVisibility(): Observable<Boolean> {
        return keyValueStorage.observe(EVALUATION_BANNER_CACHE_KEY)
            .startWith(EVALUATION_BANNER_CACHE_KEY)
            .map { key -> keyValueStorage.getBoolean(key) }
    }

    private fun observeWasDismiss(): Observable<Boolean> {
        return keyValueStorage.observe(EVALUATION_BANNER_DISMISS_KEY)
            .startWith(EVALUATION_BANNER_DISMISS_KEY)
            .map { key -> keyValueStorage.getBoolean(key) }
    }

    companion object {
        private const val EVALUATION_BANNER_CACHE_KEY = "SHOW_EVALUATION_BANNER"
        private const val EVALUATION_BANNER_DISMISS_KEY = "EVALUATION_BANNER_WAS_DISMISS"
        private const val EVALUATION_BANNER_SHOW_KEY = "EVALUATION_BANNER_WAS_SHOW"
    }
}

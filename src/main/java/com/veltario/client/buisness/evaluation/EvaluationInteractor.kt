/*
 * Fronts EvaluationRepository for the evaluation banner and feedback. The banner flags are written
 * and read straight through, and the banner stream is passed on unchanged. Only sending feedback
 * does more work: it joins the comment with the current city id and the cached profile id before
 * calling the repository.
 */
package com.veltario.client.buisness.evaluation

import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.network.evaluation.SendEvaluationFeedbackData
import com.veltario.uikit.banner.ApplicationBanner
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Observable
import io.reactivex.Single

class EvaluationInteractor(
    private val evaluationRepository: EvaluationRepository,
    private val profileInteractor: ProfileInteractorClient,
    private val applicationCityInteractor: ApplicationCityInteractor,
) {

    fun putNeedToShowEvaluationBannerInCache(needToShow: Boolean) {
        evaluationRepository.putNeedToShowEvaluationBannerInCache(needToShow)
    }

    fun putBannerWasDismiss() {
        evaluationRepository.putBannerWasDismiss()
    }

    fun observeEvaluation(): Observable<ApplicationBanner.Evaluation> =
        evaluationRepository.observeEvaluation()

    /**
     * The city Single runs first. The profile is read from cache only after the city emits, then
     * its riesId and the city id go to the repository. If the city lookup fails, no feedback
     * request is made and the error reaches the subscriber.
     */
    fun sendFeedback(comment: String): Single<SendEvaluationFeedbackData> =
        applicationCityInteractor.singleGet().flatMap { city ->
            val currentProfile = profileInteractor.getFromCache()
            evaluationRepository.sendFeedback(
                comment = comment,
                cityRiesId = city.id,
                profileRiesId = currentProfile.riesId
            )
        }

    fun putBannerWasShow() {
        evaluationRepository.putBannerWasShow()
    }

    /**
     * This is a synchronous read of the shown flag, unlike the reactive stream returned by
     * observeEvaluation.
     */
    fun getBannerWasShow(): Boolean = evaluationRepository.getBannerWasShow()

}

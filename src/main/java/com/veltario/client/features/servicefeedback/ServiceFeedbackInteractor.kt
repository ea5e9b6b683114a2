/*
 * Passes a feedback rating and comment straight to ServiceFeedbackRepository and returns its
 * Single holding the response id.
 */
package com.veltario.client.features.servicefeedback

import io.reactivex.Single

class ServiceFeedbackInteractor(
    private val serviceFeedbackRepository: ServiceFeedbackRepository
) {

    fun send(
        rating: Int,
        comment: String
    ): Single<Long> {
        return serviceFeedbackRepository.send(rating, comment)
    }
}

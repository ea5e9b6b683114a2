/*
 * Sends feedback by posting a ServiceFeedbackRequest as a JSON body to v1/mobile/feedback through
 * Http. It then maps the parsed ServiceFeedbackResponse to its id, so callers get a Single of that
 * id.
 */
package com.veltario.client.features.servicefeedback

import io.reactivex.Single
import network.Http
import network.dsl.jsonBody

class ServiceFeedbackRepository(private val http: Http) {

    fun send(
        rating: Int,
        comment: String
    ): Single<Long> {
        return http.post<Single<ServiceFeedbackResponse>>("v1/mobile/feedback") {
            jsonBody(
                ServiceFeedbackRequest(
                    mark = rating,
                    comment = comment
                )
            )
        }.map { it.id }
    }
}

package com.veltario.client.data.network

import com.core.models.data.common.Response
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.evaluation.SendEvaluationFeedbackData
import com.veltario.client.data.network.evaluation.SendEvaluationFeedbackRequest
import com.veltario.client.data.network.logging.LoggingInfoRequest
import com.veltario.client.data.network.rules.RulesLinksResponse
import com.veltario.client.data.network.viewedobjects.SaveViewedObjectRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VeltarioService {
    /**
     * Relative path, resolved against the Retrofit base URL; the Single emits once per call.
     */
    @POST("v1/mobile/client-city-log")
    fun sendLoggingInfo(@Body request: LoggingInfoRequest): Single<Response<SuccessData>>

    @GET("v1/mobile/rules-links")
    fun getRulesLinks(@Query("client_id") clientId: Long): Single<Response<RulesLinksResponse>>

    @POST("v1/mobile/evaluation-feedback")
    fun sendEvaluationFeedback(@Body request: SendEvaluationFeedbackRequest): Single<Response<SendEvaluationFeedbackData>>

    @POST("v1/mobile/viewed-objects")
    fun saveViewedObject(@Body viewedObjects: List<SaveViewedObjectRequest>): Single<Response<SuccessData>>
}

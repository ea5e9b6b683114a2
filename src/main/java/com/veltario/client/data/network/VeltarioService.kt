package com.veltario.client.data.network

import com.core.models.data.common.Response
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.logging.LoggingInfoRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface VeltarioService {
    /**
     * Relative path, resolved against the Retrofit base URL; the Single emits once per call.
     */
    @POST("v1/mobile/client-city-log")
    fun sendLoggingInfo(@Body request: LoggingInfoRequest): Single<Response<SuccessData>>
}

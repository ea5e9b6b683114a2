package com.veltario.client.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's api key as the "api_key" query parameter (the form TicketContractRepository
 * sends it in), unless the request already names one. The key is the one VeltarioModule binds
 * under ApiKey.
 */
class ApiKeyInterceptor(private val apiKey: String = "API_KEY_PLACEHOLDER") : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.queryParameter("api_key") != null) return chain.proceed(request)
        val url = request.url.newBuilder().addQueryParameter("api_key", apiKey).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

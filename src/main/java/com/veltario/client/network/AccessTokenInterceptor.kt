package com.veltario.client.network

import com.dratatix.KeyValueCipherStorage
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs requests with the stored access token ("Authorization: Bearer ..."), unless the request
 * already names one or no token is stored.
 */
class AccessTokenInterceptor(private val keyValueCipherStorage: KeyValueCipherStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = keyValueCipherStorage.getString("access-token")
        if (token.isNullOrBlank() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}

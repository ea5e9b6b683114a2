package com.core.stuffs.network.interceptors

import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with NoNetworkException while the device is offline.
 */
class ErrorInterceptor(private val networkStatusReceiver: NetworkStatusReceiver) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkStatusReceiver.isNetworkAvailable()) throw NoNetworkException()
        return chain.proceed(chain.request())
    }
}

/*
 * OkHttp interceptor that adds the app version, read once from the context, as an AppVersion
 * header on every request.
 */
package com.core.stuffs.network.interceptors

import android.content.Context
import com.core.stuffs.compat.getAppVersion
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's version ("1.4.0") in an AppVersion header.
 */
class AppVersionInterceptor(context: Context) : Interceptor {

    /**
     * Read at construction, not per request.
     */
    private val appVersion = context.getAppVersion()

    /**
     * addHeader keeps any AppVersion header already on the request.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("AppVersion", appVersion).build())
}

/*
 * Assembles the app's OkHttpClient with a small disk cache, a shared request dispatcher and a
 * fixed interceptor chain for API key, errors, app version, country, access token, language and
 * unauthorized handling. The timeout comes from an open property, so subclasses such as the one in
 * FailFastHttpProvider can change it without touching anything else.
 */
package com.veltario.client.di.network

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.core.models.data.global.GlobalActionInteractor
import com.core.stuffs.network.exstensions.addNetworkInterceptorIfDebug
import com.core.stuffs.network.interceptors.AppVersionInterceptor
import com.core.stuffs.network.interceptors.CountryCodeInterceptor
import com.core.stuffs.network.interceptors.ErrorInterceptor
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.client.network.AccessTokenInterceptor
import com.veltario.client.network.ApiKeyInterceptor
import com.veltario.client.network.UnauthorizedInterceptor
import com.veltario.localization.LanguageInteractor
import com.veltario.localization.LanguageInterceptor
import com.dratatix.KeyValueCipherStorage

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

open class OkHttpClientProvider(
    private val context : Context,
    private val globalActionInteractor : GlobalActionInteractor,
    private val networkStatusReceiver : NetworkStatusReceiver,
    private val languageInteractor : LanguageInteractor,
    private val keyValueCipherStorage : KeyValueCipherStorage
): Provider<OkHttpClient> {
    /**
     * Applied to the connect, read and write timeouts alike. Subclasses override only this value.
     */
    open val timeoutInSeconds : Long
        get() {
            return 30L
        }

    override fun get() : OkHttpClient
    {
        val builder = OkHttpClient.Builder()

        // The size is in bytes: 20 * 1024 = 20480, about 20 KiB, stored in the app's cache
        // directory.
        builder.cache(Cache(this.context.cacheDir, (20 * 1024).toLong()))

        val dispatcher : Dispatcher = Dispatcher()

        // The per-host limit of 100 is above the overall limit of 20. In practice the overall
        // limit decides, so at most 20 calls run at once even against a single host.
        dispatcher.maxRequestsPerHost = 100
        dispatcher.maxRequests = 20

        // Application interceptors (addInterceptor) run once per call, in the order added and
        // before the cache. Network interceptors run only when a request reaches the network, so a
        // cache hit skips AccessTokenInterceptor, LanguageInterceptor and UnauthorizedInterceptor.
        return builder
            .dispatcher(dispatcher)
            .connectTimeout(this.timeoutInSeconds, TimeUnit.SECONDS)
            .readTimeout(this.timeoutInSeconds, TimeUnit.SECONDS)
            .writeTimeout(this.timeoutInSeconds, TimeUnit.SECONDS)
            .addInterceptor(ApiKeyInterceptor())
            .addInterceptor(ErrorInterceptor(this.networkStatusReceiver))
            .addInterceptor(AppVersionInterceptor(this.context))
            .addInterceptor(CountryCodeInterceptor(this.context))
            .addNetworkInterceptor(AccessTokenInterceptor(this.keyValueCipherStorage))
            .addNetworkInterceptor(LanguageInterceptor(this.languageInteractor))
            .addNetworkInterceptor(UnauthorizedInterceptor(this.globalActionInteractor))
            .addNetworkInterceptorIfDebug(ChuckerInterceptor.Builder(this.context).build())
            .build()
    }
}

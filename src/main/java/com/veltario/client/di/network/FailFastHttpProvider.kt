/*
 * Builds an Http client for the @VeltarioBaseUrl address whose OkHttp client gives up after 3
 * seconds instead of the 30 that OkHttpClientProvider uses. get() makes a private
 * OkHttpClientProvider subclass that overrides only timeoutInSeconds, so the cache, dispatcher and
 * interceptors stay the same. It then wraps that client with the Gson converter and the RxJava2
 * call adapter.
 */
package com.veltario.client.di.network

import android.content.Context

import com.core.models.data.global.GlobalActionInteractor
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.client.di.VeltarioBaseUrl
import com.veltario.localization.LanguageInteractor
import com.google.gson.Gson
import com.dratatix.KeyValueCipherStorage

import javax.inject.Provider

import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory

class FailFastHttpProvider(@VeltarioBaseUrl private val baseUrl : String, private val gson : Gson, private val context : Context, private val globalActionInteractor : GlobalActionInteractor, private val networkStatusReceiver : NetworkStatusReceiver, private val languageInteractor : LanguageInteractor, private val keyValueCipherStorage : KeyValueCipherStorage) : Provider<Http> {
    // Same client setup as OkHttpClientProvider, but with a short timeout
    private class FailFastOkHttpClientProvider(private val context : Context, private val globalActionInteractor : GlobalActionInteractor, private val networkStatusReceiver : NetworkStatusReceiver, private val languageInteractor : LanguageInteractor, private val keyValueCipherStorage : KeyValueCipherStorage) : OkHttpClientProvider(context, globalActionInteractor, networkStatusReceiver, languageInteractor, keyValueCipherStorage)
    {
        /**
         * OkHttpClientProvider.get() reads this value separately for the connect, read and write
         * timeouts, so each phase is capped at 3 seconds, not the call as a whole.
         */
        override val timeoutInSeconds : Long
            get() {
                return 3L
            }
    }

    override fun get(): Http {
        // Every call builds a fresh OkHttpClient with its own Dispatcher, so clients from separate
        // get() calls do not share the 20-request limit.
        return Http.Builder(FailFastOkHttpClientProvider(this.context, this.globalActionInteractor, this.networkStatusReceiver, this.languageInteractor, this.keyValueCipherStorage).get(), this.baseUrl).plus(EtagiGsonConverterFactory.create(this.gson)).plus(RxJava2CallAdapterFactory.create()).build()
    }
}

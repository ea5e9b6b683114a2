/*
 * Builds an Http client for the @SpaceBaseUrl address from the injected OkHttpClient and Gson. It
 * differs from HttpProvider only in its base URL and in using SpaceGsonConverterFactory as the
 * converter. Each get() call builds a new Http.
 */
package com.veltario.client.di.network

import com.core.models.di.SpaceBaseUrl
import com.google.gson.Gson

import javax.inject.Provider

import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.SpaceGsonConverterFactory

import okhttp3.OkHttpClient

class SpaceHttpProvider(
        @SpaceBaseUrl private val baseUrl : String,
        private val okHttpClient : OkHttpClient,
        private val gson : Gson
    ) : Provider<Http> {
    override fun get() : Http
    {
        return Http.Builder(this.okHttpClient, this.baseUrl)
            .plus(SpaceGsonConverterFactory.create(this.gson))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
    }
}

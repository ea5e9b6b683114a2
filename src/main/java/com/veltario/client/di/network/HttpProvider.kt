package com.veltario.client.di.network

import com.veltario.client.di.VeltarioBaseUrl
import com.google.gson.Gson

import javax.inject.Provider

import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory

import okhttp3.OkHttpClient

class HttpProvider(
        @VeltarioBaseUrl private val baseUrl : String,
        private val okHttpClient : OkHttpClient,
        private val gson : Gson
    ) : Provider<Http> {
    override fun get() : Http
    {
        // Same setup as VeltarioHttpProvider, except the base URL comes from the @VeltarioBaseUrl
        // binding instead of a fixed string.
        return Http.Builder(this.okHttpClient, this.baseUrl)
            .plus(EtagiGsonConverterFactory.create(this.gson))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
    }
}

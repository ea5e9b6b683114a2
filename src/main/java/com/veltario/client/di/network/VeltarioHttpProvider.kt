package com.veltario.client.di.network

import com.google.gson.Gson

import javax.inject.Provider

import network.Http
import network.extensions.RxJava2CallAdapterFactory
import network.extensions.etagi.EtagiGsonConverterFactory

import okhttp3.OkHttpClient

class VeltarioHttpProvider(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
) : Provider<Http> {
    override fun get(): Http {
        // The base URL is fixed here, unlike HttpProvider, which takes @VeltarioBaseUrl. Each get()
        // call builds a new Http.
        return Http.Builder(okHttpClient, System.getProperty("veltario.site.url", "https://realty.example/"))
            .plus(EtagiGsonConverterFactory.create(gson))
            .plus(RxJava2CallAdapterFactory.create())
            .build()
    }
}

/*
 * Builds the Retrofit-backed BonusService from the injected base URL, OkHttp client and Gson, and
 * hands it out through the javax.inject Provider contract.
 */
package com.veltario.client.di.network

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.data.network.bonus.BonusService
import com.veltario.client.di.VeltarioBaseUrl
import com.google.gson.Gson

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base URL comes from the VeltarioBaseUrl qualifier, and Retrofit rejects one whose path does
 * not end in a slash.
 */
class BonusServiceProvider(
        @VeltarioBaseUrl private val baseUrl: String,
        private val schedulers: SchedulersProvider,
        private val okHttpClient: OkHttpClient,
        private val gson: Gson
) : Provider<BonusService> {

    /**
     * Each call builds a new Retrofit and service proxy, and the RxJava2 adapter subscribes
     * requests on schedulers.io(), so callers need no subscribeOn for the request itself.
     */
    override fun get(): BonusService = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulers.io()))
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(BonusService::class.java)
}

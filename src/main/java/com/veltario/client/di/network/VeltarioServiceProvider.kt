package com.veltario.client.di.network

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.di.VeltarioBaseUrl
import com.google.gson.Gson

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class VeltarioServiceProvider(@VeltarioBaseUrl private val baseUrl : String, private val schedulers : SchedulersProvider, private val okHttpClient : OkHttpClient, private val gson : Gson) : Provider<VeltarioService> {
    override fun get() : VeltarioService
    {
        // Calls are subscribed on the io scheduler through createWithScheduler, so callers need
        // not add subscribeOn. The baseUrl must end with "/", or Retrofit's build() throws.
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(this.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(this.schedulers.io()))
                .client(this.okHttpClient)
                .baseUrl(this.baseUrl).build().create(VeltarioService::class.java)
    }
}

package com.veltario.client.di.network

import com.google.gson.Gson

import okhttp3.OkHttpClient

import toothpick.Factory
import toothpick.Scope

class `VeltarioHttpProvider$$Factory` : Factory<VeltarioHttpProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Builds a new VeltarioHttpProvider on each call. OkHttpClient and Gson are looked up without a
     * qualifier, so whatever the scope binds to those types is used.
     */
    override fun createInstance(scope: Scope): com.veltario.client.di.network.VeltarioHttpProvider
    {
        val targetScope = getTargetScope(scope)
        val okHttpClient: OkHttpClient = targetScope.getInstance(OkHttpClient::class.java)
        val gson: Gson = targetScope.getInstance(Gson::class.java)
        return com.veltario.client.di.network.VeltarioHttpProvider(okHttpClient, gson)
    }
    override  fun getTargetScope(scope: Scope): Scope
    {
        return scope
    }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

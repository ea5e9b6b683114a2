/*
 * Toothpick factory that builds HttpProvider from three lookups in the caller's scope. The base
 * URL is found by its qualifier name, and the OkHttpClient and Gson by type alone. Each
 * createInstance call yields a new provider.
 */
package com.veltario.client.di.network

import com.google.gson.Gson

import okhttp3.OkHttpClient

import toothpick.Factory
import toothpick.Scope

class `HttpProvider$$Factory` : Factory<HttpProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): com.veltario.client.di.network.HttpProvider
    {
        val targetScope = getTargetScope(scope)
        // The name must equal the annotation's fully qualified name. Moving or renaming
        // VeltarioBaseUrl requires updating this string.
        val baseUrl: kotlin.String = targetScope.getInstance(kotlin.String::class.java, "com.veltario.client.di.VeltarioBaseUrl")
        // This unqualified lookup means HttpProvider uses whichever OkHttpClient the scope binds,
        // with that client's timeouts and interceptors.
        val okHttpClient: OkHttpClient = targetScope.getInstance(OkHttpClient::class.java)
        val gson: Gson = targetScope.getInstance(Gson::class.java)

        return com.veltario.client.di.network.HttpProvider(baseUrl, okHttpClient, gson)
    }
    override  fun getTargetScope(scope: Scope): Scope
    {
        return scope
    }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

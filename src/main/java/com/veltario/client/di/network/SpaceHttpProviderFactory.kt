/*
 * Toothpick factory that builds SpaceHttpProvider from the caller's scope. The base URL is found
 * by qualifier name, and the OkHttpClient and Gson by type. Those two are unqualified, so in the
 * same scope they resolve to the same bindings HttpProvider's factory gets. Each createInstance
 * call returns a new provider.
 */
package com.veltario.client.di.network

import com.google.gson.Gson

import okhttp3.OkHttpClient

import toothpick.Factory
import toothpick.Scope

class `SpaceHttpProvider$$Factory` : Factory<SpaceHttpProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): com.veltario.client.di.network.SpaceHttpProvider
    {
        val targetScope = getTargetScope(scope)
        // The qualifier here is SpaceBaseUrl, not VeltarioBaseUrl. Using the wrong name would point
        // these calls at the other base URL.
        val baseUrl: kotlin.String = targetScope.getInstance(kotlin.String::class.java, "com.core.models.di.SpaceBaseUrl")
        val okHttpClient: OkHttpClient = targetScope.getInstance(OkHttpClient::class.java)
        val gson: Gson = targetScope.getInstance(Gson::class.java)

        return com.veltario.client.di.network.SpaceHttpProvider(baseUrl, okHttpClient, gson)
    }
    override  fun getTargetScope(scope: Scope): Scope
    {
        return scope
    }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

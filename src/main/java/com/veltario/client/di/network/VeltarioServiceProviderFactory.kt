/*
 * Toothpick factory that resolves VeltarioServiceProvider's four dependencies from the caller's
 * scope and returns a new provider on each createInstance call. Only the base URL is looked up by
 * name. The scheduler provider, OkHttpClient and Gson are found by type.
 */
package com.veltario.client.di.network

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.google.gson.Gson

import okhttp3.OkHttpClient

import toothpick.Factory
import toothpick.Scope

class `VeltarioServiceProvider$$Factory` : Factory<VeltarioServiceProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): com.veltario.client.di.network.VeltarioServiceProvider
    {
        val targetScope = getTargetScope(scope)
        // This name must equal the fully qualified name of the VeltarioBaseUrl annotation. Renaming
        // or moving the annotation without changing this string breaks the lookup.
        val baseUrl: kotlin.String = targetScope.getInstance(kotlin.String::class.java, "com.veltario.client.di.VeltarioBaseUrl")
        // Whatever this resolves to supplies the io() scheduler that VeltarioServiceProvider makes
        // the default subscribe scheduler for every service call.
        val schedulers: SchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val okHttpClient: OkHttpClient = targetScope.getInstance(OkHttpClient::class.java)
        val gson: Gson = targetScope.getInstance(Gson::class.java)

        return com.veltario.client.di.network.VeltarioServiceProvider(baseUrl, schedulers, okHttpClient, gson)
    }
    override  fun getTargetScope(scope: Scope): Scope
    {
        return scope
    }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

package com.veltario.client.di.network

import com.google.gson.Gson

import okhttp3.OkHttpClient

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name
class `HttpProvider$$Factory` : Factory<HttpProvider> {
    override fun createInstance(scope: Scope): HttpProvider {
        val targetScope = getTargetScope(scope)
        // The qualifier is matched by this string, so it must equal VeltarioBaseUrl's package and
        // class name.
        val param1 = targetScope.getInstance(String::class.java, "com.veltario.client.di.VeltarioBaseUrl")
        val param2 = targetScope.getInstance(OkHttpClient::class.java)
        val param3 = targetScope.getInstance(Gson::class.java)
        // Arguments must stay in constructor order.
        return HttpProvider(param1, param2, param3)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

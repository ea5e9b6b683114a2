/*
 * Toothpick factory that builds FailFastHttpProvider from the scope it is handed. Only the base
 * URL is looked up by name. The other six dependencies are looked up by class alone, so the
 * scope's plain bindings for those types are used. The factory declares no scope annotation, so
 * each createInstance call returns a new provider.
 */
package com.veltario.client.di.network

import android.content.Context

import com.core.models.data.global.GlobalActionInteractor
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.localization.LanguageInteractor
import com.google.gson.Gson
import com.dratatix.KeyValueCipherStorage

import toothpick.Factory
import toothpick.Scope

class `FailFastHttpProvider$$Factory` : Factory<FailFastHttpProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): com.veltario.client.di.network.FailFastHttpProvider
    {
        // getTargetScope returns its argument, so all seven lookups below resolve in the scope
        // that asked for the provider.
        val targetScope = getTargetScope(scope)
        // Looked up by the qualifier's fully qualified name, which must match
        // com.veltario.client.di.VeltarioBaseUrl exactly.
        val baseUrl: kotlin.String = targetScope.getInstance(kotlin.String::class.java, "com.veltario.client.di.VeltarioBaseUrl")
        val gson: Gson = targetScope.getInstance(Gson::class.java)
        val context: Context = targetScope.getInstance(Context::class.java)
        val globalActionInteractor: GlobalActionInteractor = targetScope.getInstance(GlobalActionInteractor::class.java)
        val networkStatusReceiver: NetworkStatusReceiver = targetScope.getInstance(NetworkStatusReceiver::class.java)
        val languageInteractor: LanguageInteractor = targetScope.getInstance(LanguageInteractor::class.java)
        val keyValueCipherStorage: KeyValueCipherStorage = targetScope.getInstance(KeyValueCipherStorage::class.java)
        // Arguments are passed by position. baseUrl is the only String, so if the constructor
        // order changes, this call must follow it.
        return com.veltario.client.di.network.FailFastHttpProvider(baseUrl, gson, context, globalActionInteractor, networkStatusReceiver, languageInteractor, keyValueCipherStorage)
    }
    override  fun getTargetScope(scope: Scope): Scope
    {
        return scope
    }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

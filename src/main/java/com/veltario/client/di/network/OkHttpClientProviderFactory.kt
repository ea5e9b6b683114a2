/*
 * Toothpick factory that builds the base OkHttpClientProvider from five dependencies, all looked
 * up by type in the caller's scope. No base-URL qualifier is needed because the client is not tied
 * to one address. Each createInstance call returns a new provider.
 */
package com.veltario.client.di.network

import android.content.Context

import com.core.models.data.global.GlobalActionInteractor
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.veltario.localization.LanguageInteractor
import com.dratatix.KeyValueCipherStorage

import toothpick.Factory
import toothpick.Scope

class `OkHttpClientProvider$$Factory` : Factory<OkHttpClientProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): com.veltario.client.di.network.OkHttpClientProvider {
        val targetScope = getTargetScope(scope)
        val context: Context = targetScope.getInstance(Context::class.java)
        val globalActionInteractor: GlobalActionInteractor = targetScope.getInstance(GlobalActionInteractor::class.java)
        val networkStatusReceiver: NetworkStatusReceiver = targetScope.getInstance(NetworkStatusReceiver::class.java)
        val languageInteractor: LanguageInteractor = targetScope.getInstance(LanguageInteractor::class.java)
        val keyValueCipherStorage: KeyValueCipherStorage = targetScope.getInstance(KeyValueCipherStorage::class.java)

        // This builds the base class, so clients obtained through this factory use 30-second
        // timeouts. FailFastHttpProvider builds its 3-second subclass directly and does not go
        // through this factory.
        return com.veltario.client.di.network.OkHttpClientProvider(context, globalActionInteractor, networkStatusReceiver, languageInteractor, keyValueCipherStorage)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

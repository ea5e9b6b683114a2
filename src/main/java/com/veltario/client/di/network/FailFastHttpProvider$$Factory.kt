/*
 * Toothpick factory that builds FailFastHttpProvider by resolving its seven constructor arguments
 * from the scope it is called with, with nothing cached.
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

// Toothpick finds this factory by its "$$Factory" class name
class `FailFastHttpProvider$$Factory` : Factory<FailFastHttpProvider> {
    /**
     * Arguments are fetched in the constructor's parameter order, so adding or reordering a
     * parameter there needs the same change here.
     */
    override fun createInstance(scope: Scope): FailFastHttpProvider {
        val targetScope = getTargetScope(scope)
        // The qualifier is matched by this string, so it must equal VeltarioBaseUrl's package and
        // class name.
        val param1 = targetScope.getInstance(String::class.java, "com.veltario.client.di.VeltarioBaseUrl")
        // Unlike the base URL, these lookups are unqualified and take each type's plain binding.
        val param2 = targetScope.getInstance(Gson::class.java)
        val param3 = targetScope.getInstance(Context::class.java)
        val param4 = targetScope.getInstance(GlobalActionInteractor::class.java)
        val param5 = targetScope.getInstance(NetworkStatusReceiver::class.java)
        val param6 = targetScope.getInstance(LanguageInteractor::class.java)
        val param7 = targetScope.getInstance(KeyValueCipherStorage::class.java)
        return FailFastHttpProvider(param1, param2, param3, param4, param5, param6, param7)
    }

    /**
     * Dependencies resolve in the given scope itself, not a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * FailFastHttpProvider carries no scope or singleton annotation, so this factory asks for no
     * caching of it.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

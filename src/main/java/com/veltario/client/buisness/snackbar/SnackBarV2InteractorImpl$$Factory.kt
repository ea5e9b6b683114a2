/*
 * Toothpick factory that builds SnackBarV2InteractorImpl from one ActivityCommandExecutor resolved
 * in the given scope; unlike the other snackbar factory, it needs no ResourceManager.
 */
package com.veltario.client.buisness.snackbar

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor

import toothpick.Factory
import toothpick.Scope

class `SnackBarV2InteractorImpl$$Factory` : Factory<SnackBarV2InteractorImpl> {
    override fun createInstance(scope: Scope): SnackBarV2InteractorImpl {
        val targetScope = getTargetScope(scope)
        val arg0 = targetScope.getInstance(ActivityCommandExecutor::class.java)
        return SnackBarV2InteractorImpl(arg0)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * No singleton or scope annotation is reported, so lookups stay in the scope passed in.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

/*
 * Toothpick factory for SnackBarInteractorImpl that fetches an ActivityCommandExecutor and a
 * ResourceManager from the given scope and passes them in that order.
 */
package com.veltario.client.buisness.snackbar

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.resources.ResourceManager

import toothpick.Factory
import toothpick.Scope

class `SnackBarInteractorImpl$$Factory` : Factory<SnackBarInteractorImpl> {
    override fun createInstance(scope: Scope): SnackBarInteractorImpl {
        val targetScope = getTargetScope(scope)
        val arg0 = targetScope.getInstance(ActivityCommandExecutor::class.java)
        // The constructor reads a dimension through this ResourceManager, so it has to resolve
        // resources by the time createInstance runs.
        val arg1 = targetScope.getInstance(ResourceManager::class.java)
        return SnackBarInteractorImpl(arg0, arg1)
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

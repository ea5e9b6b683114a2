/*
 * Builds the LoaderOverlayInteractor for Toothpick from the DialogRouter and ResourceManager of
 * the root scope.
 */
package com.veltario.coreandroid.loader

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name. @Singleton: one instance in the root scope.
class `LoaderOverlayInteractor$$Factory` : Factory<LoaderOverlayInteractor> {
    /**
     * Whatever scope asks, creation and lookup move to its root, so the dependencies also come
     * from the root; a null scope gives null and the !! below throws.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope?.rootScope
    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): LoaderOverlayInteractor {
        val targetScope = getTargetScope(scope)!!
        return LoaderOverlayInteractor(
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ResourceManager::class.java)
        )
    }
}

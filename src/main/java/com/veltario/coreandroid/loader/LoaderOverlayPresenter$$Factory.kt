/*
 * Builds a new LoaderOverlayPresenter for Toothpick around the interactor resolved from the
 * requesting scope.
 */
package com.veltario.coreandroid.loader

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name.
class `LoaderOverlayPresenter$$Factory` : Factory<LoaderOverlayPresenter> {
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): LoaderOverlayPresenter {
        val targetScope = getTargetScope(scope)!!
        // The interactor's own factory targets the root scope, so presenters from any scope share
        // one interactor.
        return LoaderOverlayPresenter(targetScope.getInstance(LoaderOverlayInteractor::class.java))
    }
}

/*
 * Toothpick factory that builds a new FilterInitializerInteractorImpl on every createInstance
 * call, targets the requesting scope itself, and reports neither a scope nor a singleton
 * annotation.
 */
package com.veltario.client.features.searchfilter

import toothpick.Factory
import toothpick.Scope

class `FilterInitializerInteractorImpl$$Factory` : Factory<FilterInitializerInteractorImpl> {
    override fun createInstance(scope: Scope): FilterInitializerInteractorImpl {
        return FilterInitializerInteractorImpl()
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

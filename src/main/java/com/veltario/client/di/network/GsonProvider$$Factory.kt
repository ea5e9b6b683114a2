/*
 * Toothpick factory creating GsonProvider, which takes no dependencies, so the scope argument goes
 * unused.
 */
package com.veltario.client.di.network

import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its "$$Factory" class name
class `GsonProvider$$Factory` : Factory<GsonProvider> {
    override fun createInstance(scope: Scope): GsonProvider {
        return GsonProvider()
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Reports no scope or singleton annotation for GsonProvider.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

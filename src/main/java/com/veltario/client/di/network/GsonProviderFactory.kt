/*
 * Toothpick factory for GsonProvider. The provider has no dependencies, so createInstance ignores
 * the scope and returns a new instance on every call.
 */
package com.veltario.client.di.network

import toothpick.Factory
import toothpick.Scope

class `GsonProvider$$Factory` : Factory<GsonProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): com.veltario.client.di.network.GsonProvider
    {
        return com.veltario.client.di.network.GsonProvider()
    }
    override  fun getTargetScope(scope: Scope): Scope
    {
        return scope
    }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

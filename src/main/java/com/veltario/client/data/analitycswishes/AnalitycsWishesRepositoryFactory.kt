/*
 * Toothpick factory that builds a new AnalitycsWishesRepository from the KeyValueStorage bound in
 * the requesting scope.
 */
package com.veltario.client.data.analitycswishes

import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
class `AnalitycsWishesRepository$$Factory` : Factory<AnalitycsWishesRepository> {
    /**
     * Resolves KeyValueStorage through getTargetScope, which hands back the given scope unchanged.
     */
    override fun createInstance(scope: Scope): AnalitycsWishesRepository {
        return AnalitycsWishesRepository(
                getTargetScope(scope).getInstance(KeyValueStorage::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags report false, so Toothpick treats this binding as unscoped rather than as a scope
     * singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

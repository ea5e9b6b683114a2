/*
 * Creates a DeepLinkInteractor for Toothpick, resolving its only dependency, DeepLinkRepository,
 * from the scope it is handed.
 */
package com.veltario.client.buisness.link

import com.veltario.client.data.repositories.link.DeepLinkRepository

import toothpick.Factory
import toothpick.Scope

class `DeepLinkInteractor$$Factory` : Factory<DeepLinkInteractor> {
    override fun createInstance(scope: Scope): DeepLinkInteractor {
        val targetScope = getTargetScope(scope)
        val arg0 = targetScope.getInstance(DeepLinkRepository::class.java)
        return DeepLinkInteractor(arg0)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, meaning no singleton or scope annotation, so the scope passed in is
     * used for lookups as is.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

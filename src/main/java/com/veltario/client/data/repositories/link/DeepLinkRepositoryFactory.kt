/*
 * Builds a DeepLinkRepository for Toothpick by taking its KeyValueStorage from the scope it is
 * given.
 */
package com.veltario.client.data.repositories.link

import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `DeepLinkRepository$$Factory` : Factory<DeepLinkRepository> {
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
    override fun hasScopeAnnotation() = false

    /**
     * No scope or singleton annotation is reported, so getTargetScope returns the scope unchanged
     * and every call builds a new repository.
     */
    override fun createInstance(scope: Scope): DeepLinkRepository {
        return DeepLinkRepository(getTargetScope(scope).getInstance(KeyValueStorage::class.java))
    }
}

/*
 * Builds a DeepLinkRepository for Toothpick by resolving its KeyValueStorage from the given scope.
 * The factory keeps no instance, so each createInstance call makes a new repository.
 */
package com.veltario.client.data.repositories.link

import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name
class `DeepLinkRepository$$Factory` : Factory<DeepLinkRepository> {
    override fun createInstance(scope: Scope): DeepLinkRepository {
        val storage = getTargetScope(scope).getInstance(KeyValueStorage::class.java)
        return DeepLinkRepository(storage)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

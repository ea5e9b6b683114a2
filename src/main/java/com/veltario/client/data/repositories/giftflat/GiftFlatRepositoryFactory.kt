/*
 * Builds GiftFlatRepository for Toothpick by resolving its four dependencies from the scope it is
 * given. With no scope annotation, getTargetScope returns the caller's scope unchanged, and
 * createInstance looks up VeltarioService, ResourceManager, KeyValueStorage and Http there, in
 * constructor order.
 */
package com.veltario.client.data.repositories.giftflat

import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.network.VeltarioService
import com.dratatix.KeyValueStorage

import network.Http

import toothpick.Factory
import toothpick.Scope

class `GiftFlatRepository$$Factory` : Factory<GiftFlatRepository> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Reports no singleton marking for the created repository.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): GiftFlatRepository {
        val targetScope = getTargetScope(scope)
        return GiftFlatRepository(
            targetScope.getInstance(VeltarioService::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(KeyValueStorage::class.java),
            targetScope.getInstance(Http::class.java)
        )
    }
}

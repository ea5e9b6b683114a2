/*
 * Toothpick factory that builds a new EnableNotificationRepository from the KeyValueStorage found
 * in the scope it is called with.
 */
package com.veltario.client.data.enablenotification

import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `EnableNotificationRepository$$Factory` : Factory<EnableNotificationRepository> {
    override fun createInstance(scope: Scope): EnableNotificationRepository {
        val keyValueStorage = getTargetScope(scope).getInstance(KeyValueStorage::class.java)
        return EnableNotificationRepository(keyValueStorage)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With both flags false the repository is unscoped, so each request creates a fresh instance.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

/*
 * Toothpick factory for LastUpdateInfoRepository: it asks the given scope for a KeyValueStorage
 * and hands it to the constructor.
 */
package com.veltario.client.buisness.lastupdateInfo

import com.dratatix.KeyValueStorage

import toothpick.Factory
import toothpick.Scope

class `LastUpdateInfoRepository$$Factory` : Factory<LastUpdateInfoRepository> {
    override fun createInstance(scope: Scope): LastUpdateInfoRepository {
        val targetScope = getTargetScope(scope)
        val arg0 = targetScope.getInstance(KeyValueStorage::class.java)
        return LastUpdateInfoRepository(arg0)
    }

    /**
     * The incoming scope is returned as is, and with both annotation checks false the repository
     * is bound to no particular scope.
     */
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

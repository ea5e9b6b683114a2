/*
 * Builds AccessTokenRepository over the KeyValueCipherStorage bound in the given scope, its only
 * dependency. getTargetScope returns that scope unchanged and neither annotation flag is set, so
 * each call constructs a new repository.
 */
package com.quararo.authorization.token

import com.dratatix.KeyValueCipherStorage
import toothpick.Factory
import toothpick.Scope

class `AccessTokenRepository$$Factory` : Factory<AccessTokenRepository> {

    override fun createInstance(scope: Scope): AccessTokenRepository {
        val targetScope = getTargetScope(scope)
        val keyValueCipherStorage = targetScope.getInstance(KeyValueCipherStorage::class.java)
        return AccessTokenRepository(keyValueCipherStorage)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

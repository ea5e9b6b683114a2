/*
 * Gives Toothpick a new TokenRepository on each request, built on the KeyValueCipherStorage found
 * in the scope passed in. Both flags are false, so no scope or singleton caching applies.
 */
package com.dorroro.profile.core

import com.dratatix.KeyValueCipherStorage

import toothpick.Factory
import toothpick.Scope

class `TokenRepository$$Factory` : Factory<TokenRepository> {

    override fun createInstance(scope: Scope): TokenRepository {
        val targetScope = getTargetScope(scope)
        val keyValueCipherStorage = targetScope.getInstance(KeyValueCipherStorage::class.java)
        return TokenRepository(keyValueCipherStorage)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

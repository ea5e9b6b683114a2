/*
 * Builds AuthorizationRepository from the given scope, using the plain and cipher key-value
 * storages, Gson and the unnamed Http binding.
 */
package com.quararo.authorization

import com.dratatix.KeyValueCipherStorage
import com.dratatix.KeyValueStorage
import com.google.gson.Gson
import network.Http
import toothpick.Factory
import toothpick.Scope

class `AuthorizationRepository$$Factory` : Factory<AuthorizationRepository> {

    override fun createInstance(scope: Scope): AuthorizationRepository {
        val targetScope = getTargetScope(scope)
        // The two storages are separate bindings resolved by type. The arguments are positional,
        // so their order has to match the constructor.
        return AuthorizationRepository(
            targetScope.getInstance(KeyValueStorage::class.java),
            targetScope.getInstance(KeyValueCipherStorage::class.java),
            targetScope.getInstance(Gson::class.java),
            targetScope.getInstance(Http::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

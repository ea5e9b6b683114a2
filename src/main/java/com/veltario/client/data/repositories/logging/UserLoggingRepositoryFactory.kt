package com.veltario.client.data.repositories.logging

import com.veltario.client.data.network.VeltarioService
import toothpick.Factory
import toothpick.Scope

class `UserLoggingRepository$$Factory` : Factory<UserLoggingRepository> {
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
    override fun hasScopeAnnotation() = false

    /**
     * VeltarioService comes from the scope passed in. Because no singleton annotation is reported,
     * each call makes a separate repository.
     */
    override fun createInstance(scope: Scope) = UserLoggingRepository(
        getTargetScope(scope).getInstance(VeltarioService::class.java)
    )
}

/*
 * Builds a UserLoggingRepository for Toothpick, taking its VeltarioService from the scope it is
 * given.
 */
package com.veltario.client.data.repositories.logging

import com.veltario.client.data.network.VeltarioService
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name.
class `UserLoggingRepository$$Factory` : Factory<UserLoggingRepository> {

    /**
     * Both flags are false, so the class reports no singleton annotation and no scope annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope) = UserLoggingRepository(
            veltarioService = getTargetScope(scope).getInstance(VeltarioService::class.java)
    )
}

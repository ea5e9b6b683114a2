/*
 * Builds a VeltarioThemeRepository for Toothpick from the KeyValueStorage bound in the scope it
 * receives.
 */
package com.veltario.client.data.theme

import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its class name.
class `VeltarioThemeRepository$$Factory` : Factory<VeltarioThemeRepository> {

    /**
     * Reports no singleton annotation and no scope annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    /**
     * There is no scope redirection, so dependencies come from the caller's scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope) = VeltarioThemeRepository(
            keyValueStorage = getTargetScope(scope).getInstance(KeyValueStorage::class.java)
    )
}

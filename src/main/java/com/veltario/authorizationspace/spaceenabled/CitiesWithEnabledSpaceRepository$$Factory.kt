/*
 * Builds a CitiesWithEnabledSpaceRepository for Toothpick from the Http, Context and
 * KeyValueStorage found in the requesting scope. Both flags are false, so each injection creates a
 * new, unscoped instance.
 */
package com.veltario.authorizationspace.spaceenabled

import android.content.Context
import com.dratatix.KeyValueStorage
import network.Http

import toothpick.Factory
import toothpick.Scope

class `CitiesWithEnabledSpaceRepository$$Factory` : Factory<CitiesWithEnabledSpaceRepository> {

    override fun createInstance(scope: Scope): CitiesWithEnabledSpaceRepository {
        val targetScope = getTargetScope(scope)
        return CitiesWithEnabledSpaceRepository(
            targetScope.getInstance(Http::class.java),
            targetScope.getInstance(Context::class.java),
            targetScope.getInstance(KeyValueStorage::class.java)
        )
    }

    /**
     * Returns the requesting scope itself, so the three dependencies are looked up from it or its
     * parents.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

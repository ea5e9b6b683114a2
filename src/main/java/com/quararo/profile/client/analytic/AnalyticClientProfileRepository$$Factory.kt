/*
 * Creates AnalyticClientProfileRepository for the Toothpick container, taking its key-value
 * storage and Gson from the scope it is asked from.
 */
package com.quararo.profile.client.analytic

import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import toothpick.Factory
import toothpick.Scope

class `AnalyticClientProfileRepository$$Factory` : Factory<AnalyticClientProfileRepository> {
    override fun createInstance(scope: Scope): AnalyticClientProfileRepository {
        return AnalyticClientProfileRepository(
            keyValueStorage = getTargetScope(scope).getInstance(KeyValueStorage::class.java),
            gson = getTargetScope(scope).getInstance(Gson::class.java),
        )
    }

    /**
     * Both dependencies resolve from the requesting scope itself.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so no scope or singleton binding is declared for created instances.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

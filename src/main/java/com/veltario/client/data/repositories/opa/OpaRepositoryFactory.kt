/*
 * Toothpick factory that builds an OpaRepository by fetching its KeyValueStorage, Http and Gson
 * from the given scope.
 */
package com.veltario.client.data.repositories.opa

import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import network.Http
import toothpick.Factory
import toothpick.Scope

class `OpaRepository$$Factory` : Factory<OpaRepository> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): OpaRepository = getTargetScope(scope).run {
        OpaRepository(
            keyValueStorage = getInstance(KeyValueStorage::class.java),
            http = getInstance(Http::class.java),
            gson = getInstance(Gson::class.java)
        )
    }

    /**
     * Both annotation flags are false, so Toothpick treats this as an unscoped, non-singleton
     * binding.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

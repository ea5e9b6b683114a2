/*
 * Builds CheckVersionRepository from the given scope using Context, the key-value storage, Gson
 * and an Http client.
 */
package com.quararo.applicationupdate.repositories

import android.content.Context
import com.core.models.data.common.SpaceHttp
import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import network.Http

import toothpick.Factory
import toothpick.Scope

class `CheckVersionRepository$$Factory` : Factory<CheckVersionRepository> {

    override fun createInstance(scope: Scope): CheckVersionRepository {
        val targetScope = getTargetScope(scope)
        // The Http argument is the binding named by SpaceHttp's class name, not the unnamed Http
        // binding, so an unnamed binding alone would not satisfy this lookup.
        return CheckVersionRepository(
            targetScope.getInstance(Context::class.java),
            targetScope.getInstance(KeyValueStorage::class.java),
            targetScope.getInstance(Gson::class.java),
            targetScope.getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp")
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

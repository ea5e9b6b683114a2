/*
 * Toothpick factory that builds RecommendationsRepository by resolving Http, ResourceManager and
 * KeyValueStorage from a scope. It reports no scope or singleton annotations, and createInstance
 * constructs a new repository on every call.
 */
package com.veltario.client.data.recommendations

import com.core.stuffs.resources.ResourceManager
import com.dratatix.KeyValueStorage
import network.Http
import toothpick.Factory
import toothpick.Scope

class `RecommendationsRepository$$Factory` : Factory<RecommendationsRepository>  {
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): RecommendationsRepository {
        val scopeValue = getTargetScope(scope)
        val http = scopeValue.getInstance(Http::class.java)
        val resourceManager = scopeValue.getInstance(ResourceManager::class.java)
        val keyValueStorage = scopeValue.getInstance(KeyValueStorage::class.java)
        return RecommendationsRepository(http, resourceManager, keyValueStorage)
    }

    /**
     * Dependencies come from the scope passed in, unchanged.
     */
    override fun getTargetScope(scope: Scope) = scope
}

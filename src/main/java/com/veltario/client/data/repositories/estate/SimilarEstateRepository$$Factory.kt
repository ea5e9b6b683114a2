/*
 * Builds a SimilarEstateRepository for Toothpick. It resolves Http, EstateRepository and
 * ResourceManager from the given scope and passes them by name. Both annotation checks are false,
 * so no scope or singleton annotation applies.
 */
package com.veltario.client.data.repositories.estate

import com.core.stuffs.resources.ResourceManager
import com.quararo.objects.estate.EstateRepository

import network.Http

import toothpick.Factory
import toothpick.Scope

@Suppress("DEPRECATION")
class `SimilarEstateRepository$$Factory` : Factory<SimilarEstateRepository> {
  override fun createInstance(scope: Scope): SimilarEstateRepository {
    val targetScope = getTargetScope(scope)
    val http = targetScope.getInstance(Http::class.java)
    // This EstateRepository also supplies the query fields and receives the fetched estates
    // through put.
    val estateRepository = targetScope.getInstance(EstateRepository::class.java)
    val resourceManager = targetScope.getInstance(ResourceManager::class.java)

    return SimilarEstateRepository(
      http = http,
      estateRepository = estateRepository,
      resourceManager = resourceManager
    )
  }

  override fun getTargetScope(scope: Scope) = scope

  override fun hasProvidesSingletonInScopeAnnotation() = false

  override fun hasScopeAnnotation() = false
}

/*
 * Builds EstateVideosRepository with only the Http bound under the SpaceHttp qualifier name,
 * resolved in the given scope.
 */
package com.quararo.objects.space.estate.videos

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstateVideosRepository$$Factory` : Factory<EstateVideosRepository> {
  override fun createInstance(scope: Scope): EstateVideosRepository {
    val targetScope = getTargetScope(scope)
    return EstateVideosRepository(
      http = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp")
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds EstateVideosInteractor from the EstateVideosRepository in the given scope. That
 * repository's factory supplies it with the SpaceHttp-named client only.
 */
package com.quararo.objects.space.estate.videos

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstateVideosInteractor$$Factory` : Factory<EstateVideosInteractor> {
  override fun createInstance(scope: Scope): EstateVideosInteractor {
    val targetScope = getTargetScope(scope)
    return EstateVideosInteractor(
      estateVideosRepository = targetScope.getInstance(com.quararo.objects.space.estate.videos.EstateVideosRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

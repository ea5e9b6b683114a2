/*
 * Builds the space MediaPhotoRepository with only the SpaceHttp-named Http. The non-space variant
 * instead takes a ResourceManager and the unnamed client.
 */
package com.quararo.objects.space.mediacontent

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `MediaPhotoRepository$$Factory` : Factory<MediaPhotoRepository> {
  override fun createInstance(scope: Scope): MediaPhotoRepository {
    val targetScope = getTargetScope(scope)
    return MediaPhotoRepository(
      spaceHttp = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp")
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds MediaPhotoRepository from a ResourceManager and the unnamed Http, both resolved in the
 * given scope. The space variant of this repository instead asks for the SpaceHttp-named client.
 */
package com.quararo.objects.mediacontent

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `MediaPhotoRepository$$Factory` : Factory<MediaPhotoRepository> {
  override fun createInstance(scope: Scope): MediaPhotoRepository {
    val targetScope = getTargetScope(scope)
    return MediaPhotoRepository(
      resourceManager = targetScope.getInstance(com.core.stuffs.resources.ResourceManager::class.java),
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds the space EstatePhotosRepository from the SpaceHttp-named Http, a ResourceManager and a
 * NotificationBannerInteractor. It uses the same three dependencies as EstateLayoutsRepository,
 * and the estate.photos variant's FileHelper and unnamed Http instead.
 */
package com.quararo.objects.space.estate.photos

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstatePhotosRepository$$Factory` : Factory<EstatePhotosRepository> {
  override fun createInstance(scope: Scope): EstatePhotosRepository {
    val targetScope = getTargetScope(scope)
    return EstatePhotosRepository(
      spaceHttp = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp"),
      resourceManager = targetScope.getInstance(com.core.stuffs.resources.ResourceManager::class.java),
      notificationBannerInteractor = targetScope.getInstance(com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

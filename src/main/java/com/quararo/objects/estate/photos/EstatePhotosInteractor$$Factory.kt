/*
 * Builds EstatePhotosInteractor from the scope's NotificationBannerInteractor,
 * EstatePhotosRepository and ResourceManager. Each is looked up by type alone in the given scope.
 * Each call constructs a new interactor, and both flags are false, so nothing ties it to a scope.
 */
package com.quararo.objects.estate.photos

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstatePhotosInteractor$$Factory` : Factory<EstatePhotosInteractor> {
  override fun createInstance(scope: Scope): EstatePhotosInteractor {
    val targetScope = getTargetScope(scope)
    return EstatePhotosInteractor(
      notificationBannerInteractor = targetScope.getInstance(com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor::class.java),
      estatePhotosRepository = targetScope.getInstance(com.quararo.objects.estate.photos.EstatePhotosRepository::class.java),
      resourceManager = targetScope.getInstance(com.core.stuffs.resources.ResourceManager::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

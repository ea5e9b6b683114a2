/*
 * Builds EstateLayoutsInteractor from the scope's NotificationBannerInteractor,
 * EstateLayoutsRepository and ResourceManager. Each is looked up by type alone in the given scope.
 * Each call constructs a new interactor, and both flags are false, so nothing ties it to a scope.
 */
package com.quararo.objects.estate.layouts

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstateLayoutsInteractor$$Factory` : Factory<EstateLayoutsInteractor> {
  override fun createInstance(scope: Scope): EstateLayoutsInteractor {
    val targetScope = getTargetScope(scope)
    return EstateLayoutsInteractor(
      notificationBannerInteractor = targetScope.getInstance(com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor::class.java),
      estateLayoutsRepository = targetScope.getInstance(com.quararo.objects.estate.layouts.EstateLayoutsRepository::class.java),
      resourceManager = targetScope.getInstance(com.core.stuffs.resources.ResourceManager::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds MaintenancePresenter for the Toothpick scope by resolving a ResourceManager from the
 * given scope. Because no scope annotation is reported, each request makes a new presenter.
 */
package com.veltario.client.features.maintenance

import com.core.stuffs.resources.ResourceManager
import toothpick.Factory
import toothpick.Scope

class `MaintenancePresenter$$Factory` : Factory<MaintenancePresenter> {
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): MaintenancePresenter {
    val target = getTargetScope(scope)
    val param1 = target.getInstance(ResourceManager::class.java)
    return MaintenancePresenter(param1)
  }

  /**
   * Returning false here and below means the presenter is neither scoped nor a singleton.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}

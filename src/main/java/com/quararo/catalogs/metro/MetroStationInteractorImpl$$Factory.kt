/*
 * Creates a MetroStationInteractorImpl for Toothpick by resolving the MetroStationRepository
 * interface in the calling scope and passing it to the constructor.
 */
package com.quararo.catalogs.metro

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `MetroStationInteractorImpl$$Factory` : Factory<MetroStationInteractorImpl> {
  override fun createInstance(scope: Scope): MetroStationInteractorImpl {
    val targetScope = getTargetScope(scope)
    return MetroStationInteractorImpl(
      metroStationRepository = targetScope.getInstance(com.quararo.catalogs.metro.MetroStationRepository::class.java)
    )
  }

  /**
   * The instance is built in the scope that asked for it.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

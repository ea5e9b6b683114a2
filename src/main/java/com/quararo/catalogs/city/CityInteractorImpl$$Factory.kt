/*
 * Builds CityInteractorImpl from the CityRepository interface binding in the given scope, passed
 * by parameter name. The scope is used unchanged, and each call constructs a new interactor.
 */
package com.quararo.catalogs.city

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CityInteractorImpl$$Factory` : Factory<CityInteractorImpl> {
  override fun createInstance(scope: Scope): CityInteractorImpl {
    val targetScope = getTargetScope(scope)
    return CityInteractorImpl(
      cityRepository = targetScope.getInstance(com.quararo.catalogs.city.CityRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

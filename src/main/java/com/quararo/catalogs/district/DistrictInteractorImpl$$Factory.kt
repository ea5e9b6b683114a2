/*
 * Creates a DistrictInteractorImpl for Toothpick by resolving the DistrictRepository interface in
 * the calling scope and passing it in.
 */
package com.quararo.catalogs.district

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `DistrictInteractorImpl$$Factory` : Factory<DistrictInteractorImpl> {
  override fun createInstance(scope: Scope): DistrictInteractorImpl {
    val targetScope = getTargetScope(scope)
    return DistrictInteractorImpl(
      districtRepository = targetScope.getInstance(com.quararo.catalogs.district.DistrictRepository::class.java)
    )
  }

  /**
   * The target scope is simply the scope that made the request.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

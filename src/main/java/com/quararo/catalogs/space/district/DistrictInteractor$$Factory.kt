/*
 * Creates a DistrictInteractor for Toothpick by resolving the DistrictRepository from this same
 * package in the calling scope and passing it to the constructor.
 */
package com.quararo.catalogs.space.district

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `DistrictInteractor$$Factory` : Factory<DistrictInteractor> {
  override fun createInstance(scope: Scope): DistrictInteractor {
    val targetScope = getTargetScope(scope)
    return DistrictInteractor(
      districtRepository = targetScope.getInstance(com.quararo.catalogs.space.district.DistrictRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds a DistrictRepositoryImpl for Toothpick from the default Http client and the box bound
 * under the DistrictBox name, cast to Box<DistrictEntity>.
 */
package com.quararo.catalogs.district

import toothpick.Factory
import toothpick.Scope

/**
 * The scope hands back a raw Box, so narrowing it to the DistrictEntity box is an unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
class `DistrictRepositoryImpl$$Factory` : Factory<DistrictRepositoryImpl> {
  override fun createInstance(scope: Scope): DistrictRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return DistrictRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      districtBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.DistrictBox") as io.objectbox.Box<com.core.models.data.district.DistrictEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

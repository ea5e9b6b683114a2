/*
 * Builds this package's DistrictRepository for Toothpick from the SpaceHttp-qualified Http client
 * and a district box whose qualifier and entity type come from a different models package than
 * those of the catalogs district repository.
 */
package com.quararo.catalogs.space.district

import toothpick.Factory
import toothpick.Scope

/**
 * The raw Box from the scope is narrowed to that package's DistrictEntity box, an unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
class `DistrictRepository$$Factory` : Factory<DistrictRepository> {
  override fun createInstance(scope: Scope): DistrictRepository {
    val targetScope = getTargetScope(scope)
    return DistrictRepository(
      http = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp"),
      districtBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.veltario.models.di.DistrictBox") as io.objectbox.Box<com.veltario.models.data.address.district.DistrictEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

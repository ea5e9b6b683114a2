/*
 * Lets Toothpick build BaseDistrictRepositoryImpl from two lookups in the requesting scope: the
 * unqualified Http client, then the DistrictEntity box bound under the DistrictBox qualifier.
 */
package com.quararo.catalogs.district

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseDistrictRepositoryImpl$$Factory` : Factory<BaseDistrictRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseDistrictRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // Http is looked up without a name, so this repository receives the default client rather than
    // the one bound under the SpaceHttp qualifier.
    return BaseDistrictRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      districtBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.DistrictBox") as io.objectbox.Box<com.core.models.data.district.DistrictEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

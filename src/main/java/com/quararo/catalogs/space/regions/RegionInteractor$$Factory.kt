/*
 * Creates a RegionInteractor for Toothpick, resolving a RegionRepository in the calling scope and
 * passing it in as the regionsRepository argument.
 */
package com.quararo.catalogs.space.regions

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `RegionInteractor$$Factory` : Factory<RegionInteractor> {
  override fun createInstance(scope: Scope): RegionInteractor {
    val targetScope = getTargetScope(scope)
    return RegionInteractor(
      regionsRepository = targetScope.getInstance(com.quararo.catalogs.space.regions.RegionRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

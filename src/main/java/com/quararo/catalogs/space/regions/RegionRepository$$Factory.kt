/*
 * Builds a RegionRepository for Toothpick, taking its Http from the calling scope under the
 * SpaceHttp name instead of the unnamed Http binding that the street and tract repositories use.
 */
package com.quararo.catalogs.space.regions

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `RegionRepository$$Factory` : Factory<RegionRepository> {
  override fun createInstance(scope: Scope): RegionRepository {
    val targetScope = getTargetScope(scope)
    return RegionRepository(
      http = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp")
    )
  }

  /**
   * Dependencies are resolved in the same scope that asked for the repository.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

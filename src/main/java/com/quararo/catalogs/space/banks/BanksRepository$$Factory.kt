/*
 * Creates a BanksRepository for Toothpick, giving it the Http client bound under the SpaceHttp
 * qualifier name instead of the default one.
 */
package com.quararo.catalogs.space.banks

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BanksRepository$$Factory` : Factory<BanksRepository> {
  override fun createInstance(scope: Scope): BanksRepository {
    val targetScope = getTargetScope(scope)
    return BanksRepository(
      spaceHttp = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp")
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

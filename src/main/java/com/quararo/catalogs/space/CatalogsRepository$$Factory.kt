/*
 * Builds a CatalogsRepository for Toothpick, asking the scope for the Http client bound under the
 * SpaceHttp qualifier name rather than the default client.
 */
package com.quararo.catalogs.space

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CatalogsRepository$$Factory` : Factory<CatalogsRepository> {
  override fun createInstance(scope: Scope): CatalogsRepository {
    val targetScope = getTargetScope(scope)
    return CatalogsRepository(
      spaceHttp = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp")
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

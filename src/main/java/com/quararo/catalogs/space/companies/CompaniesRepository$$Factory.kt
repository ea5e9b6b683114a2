/*
 * Builds a CompaniesRepository for Toothpick, handing it the Http client that the scope binds
 * under the SpaceHttp qualifier name.
 */
package com.quararo.catalogs.space.companies

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CompaniesRepository$$Factory` : Factory<CompaniesRepository> {
  override fun createInstance(scope: Scope): CompaniesRepository {
    val targetScope = getTargetScope(scope)
    return CompaniesRepository(
      spaceHttp = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp")
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

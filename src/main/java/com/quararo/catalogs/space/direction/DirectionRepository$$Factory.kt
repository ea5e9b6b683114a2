/*
 * Builds a DirectionRepository for Toothpick; its parameter is named http, but it receives the
 * client bound under the SpaceHttp qualifier.
 */
package com.quararo.catalogs.space.direction

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `DirectionRepository$$Factory` : Factory<DirectionRepository> {
  override fun createInstance(scope: Scope): DirectionRepository {
    val targetScope = getTargetScope(scope)
    return DirectionRepository(
      http = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp")
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds ObjectViewsCountRepository with the Http bound under the FailFastHttp qualifier name, not
 * the unnamed client or the SpaceHttp client that other repositories here use.
 */
package com.quararo.objects.opa.viewscount

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ObjectViewsCountRepository$$Factory` : Factory<ObjectViewsCountRepository> {
  override fun createInstance(scope: Scope): ObjectViewsCountRepository {
    val targetScope = getTargetScope(scope)
    return ObjectViewsCountRepository(
      http = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.FailFastHttp")
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

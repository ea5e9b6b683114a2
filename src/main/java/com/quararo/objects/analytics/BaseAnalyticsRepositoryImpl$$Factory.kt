/*
 * Builds BaseAnalyticsRepositoryImpl directly with the Http bound in the given scope. Lookups stay
 * in that scope, and each call constructs a new instance. No scope or singleton flag is set.
 */
package com.quararo.objects.analytics

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseAnalyticsRepositoryImpl$$Factory` : Factory<BaseAnalyticsRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseAnalyticsRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BaseAnalyticsRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

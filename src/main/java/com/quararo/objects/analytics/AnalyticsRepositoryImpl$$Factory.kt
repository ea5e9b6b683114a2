/*
 * Builds AnalyticsRepositoryImpl with the Http bound in the given scope. Lookups stay in that
 * scope, and each call constructs a new repository. No scope or singleton flag is set.
 */
package com.quararo.objects.analytics

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `AnalyticsRepositoryImpl$$Factory` : Factory<AnalyticsRepositoryImpl> {
  override fun createInstance(scope: Scope): AnalyticsRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return AnalyticsRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

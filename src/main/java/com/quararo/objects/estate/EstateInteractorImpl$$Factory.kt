/*
 * Builds EstateInteractorImpl from two repositories bound in the given scope: EstateRepository and
 * AnalyticsRepository. Both are looked up by interface, so whichever implementation the scope
 * binds is used. Each call constructs a new interactor.
 */
package com.quararo.objects.estate

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstateInteractorImpl$$Factory` : Factory<EstateInteractorImpl> {
  override fun createInstance(scope: Scope): EstateInteractorImpl {
    val targetScope = getTargetScope(scope)
    return EstateInteractorImpl(
      estateRepository = targetScope.getInstance(com.quararo.objects.estate.EstateRepository::class.java),
      analyticsRepository = targetScope.getInstance(com.quararo.objects.analytics.AnalyticsRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Toothpick factory that builds SmartRecommendationsInteractor from the scope it is given, without
 * switching to another scope or marking the result as a singleton, so every createInstance call
 * constructs a new interactor with its two dependencies.
 */
package com.quararo.smartrecommendations

import com.quararo.objects.opa.OpaInteractor

import toothpick.Factory
import toothpick.Scope

class `SmartRecommendationsInteractor$$Factory` : Factory<SmartRecommendationsInteractor> {

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun createInstance(scope: Scope): SmartRecommendationsInteractor {
    val parentScope = getTargetScope(scope)
    val targetScope0 = parentScope
    // Both dependencies are looked up in the same scope, so each must be resolvable from it or
    // creation fails.
    val scopedProvider0 = targetScope0.getInstance(SmartRecommendationsRepository::class.java)
    val scopedProvider1 = targetScope0.getInstance(OpaInteractor::class.java)
    return createInstanceInternal(scopedProvider0,
        scopedProvider1)
  }

  private fun createInstanceInternal(smartRecommendationsRepository:
      SmartRecommendationsRepository, opaInteractor: OpaInteractor):
      SmartRecommendationsInteractor = SmartRecommendationsInteractor(smartRecommendationsRepository =
      smartRecommendationsRepository, opaInteractor = opaInteractor)
}

/*
 * Builds NewComplexCatalogRepositoryImpl from the unnamed Http in the given scope, which is the
 * only thing its parent class needs.
 */
package com.quararo.objects.newcomplex

import toothpick.Factory
import toothpick.Scope

class `NewComplexCatalogRepositoryImpl$$Factory` : Factory<NewComplexCatalogRepositoryImpl> {
  override fun createInstance(scope: Scope): NewComplexCatalogRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return NewComplexCatalogRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * createInstance always constructs a new repository; reuse, if any, must come from the binding.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

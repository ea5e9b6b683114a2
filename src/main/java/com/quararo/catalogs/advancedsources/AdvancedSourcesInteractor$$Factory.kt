/*
 * Builds AdvancedSourcesInteractor from the AdvancedSourcesRepository resolved in the given scope,
 * passed by parameter name so argument order does not matter. The scope is used unchanged, and
 * each call constructs a new interactor.
 */
package com.quararo.catalogs.advancedsources

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `AdvancedSourcesInteractor$$Factory` : Factory<AdvancedSourcesInteractor> {
  override fun createInstance(scope: Scope): AdvancedSourcesInteractor {
    val targetScope = getTargetScope(scope)
    return AdvancedSourcesInteractor(
      advancedSourcesRepository = targetScope.getInstance(com.quararo.catalogs.advancedsources.AdvancedSourcesRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

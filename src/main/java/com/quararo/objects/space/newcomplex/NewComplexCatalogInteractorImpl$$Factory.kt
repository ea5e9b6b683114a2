/*
 * Builds NewComplexCatalogInteractorImpl from the space NewComplexCatalogRepository bound in the
 * given scope. The concrete repository follows that binding.
 */
package com.quararo.objects.space.newcomplex

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `NewComplexCatalogInteractorImpl$$Factory` : Factory<NewComplexCatalogInteractorImpl> {
  override fun createInstance(scope: Scope): NewComplexCatalogInteractorImpl {
    val targetScope = getTargetScope(scope)
    return NewComplexCatalogInteractorImpl(
      newComplexCatalogRepository = targetScope.getInstance(com.quararo.objects.space.newcomplex.NewComplexCatalogRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

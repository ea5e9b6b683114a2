/*
 * Builds the space NewComplexInBuilderInteractorImpl from space.newcomplex.NewComplexRepository
 * alone. The newcomplex variant also takes a CityInteractor.
 */
package com.quararo.objects.space.newcomplex

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `NewComplexInBuilderInteractorImpl$$Factory` : Factory<NewComplexInBuilderInteractorImpl> {
  override fun createInstance(scope: Scope): NewComplexInBuilderInteractorImpl {
    val targetScope = getTargetScope(scope)
    return NewComplexInBuilderInteractorImpl(
      newComplexRepository = targetScope.getInstance(com.quararo.objects.space.newcomplex.NewComplexRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds the space NewComplexInteractorImpl from the space NewComplexRepository in the given
 * scope. Unlike the newcomplex variant, it takes no catalog repository.
 */
package com.quararo.objects.space.newcomplex

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `NewComplexInteractorImpl$$Factory` : Factory<NewComplexInteractorImpl> {
  override fun createInstance(scope: Scope): NewComplexInteractorImpl {
    val targetScope = getTargetScope(scope)
    return NewComplexInteractorImpl(
      newComplexRepository = targetScope.getInstance(com.quararo.objects.space.newcomplex.NewComplexRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

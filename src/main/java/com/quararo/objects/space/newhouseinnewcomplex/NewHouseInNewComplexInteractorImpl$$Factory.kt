/*
 * Builds the space NewHouseInNewComplexInteractorImpl from a space NewComplexInteractor rather
 * than from a house repository. It therefore depends on whatever that interactor binding resolves
 * to.
 */
package com.quararo.objects.space.newhouseinnewcomplex

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `NewHouseInNewComplexInteractorImpl$$Factory` : Factory<NewHouseInNewComplexInteractorImpl> {
  override fun createInstance(scope: Scope): NewHouseInNewComplexInteractorImpl {
    val targetScope = getTargetScope(scope)
    return NewHouseInNewComplexInteractorImpl(
      newComplexInteractor = targetScope.getInstance(com.quararo.objects.space.newcomplex.NewComplexInteractor::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

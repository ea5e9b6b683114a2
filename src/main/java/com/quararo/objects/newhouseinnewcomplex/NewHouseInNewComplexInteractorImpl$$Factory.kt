/*
 * Builds NewHouseInNewComplexInteractorImpl from the given scope's binding for
 * NewHouseInNewComplexRepository. Which implementation arrives is decided by that binding, not by
 * this factory.
 */
package com.quararo.objects.newhouseinnewcomplex

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `NewHouseInNewComplexInteractorImpl$$Factory` : Factory<NewHouseInNewComplexInteractorImpl> {
  override fun createInstance(scope: Scope): NewHouseInNewComplexInteractorImpl {
    val targetScope = getTargetScope(scope)
    return NewHouseInNewComplexInteractorImpl(
      newHouseInNewComplexRepository = targetScope.getInstance(com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

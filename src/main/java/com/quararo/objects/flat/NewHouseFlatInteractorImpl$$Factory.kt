/*
 * Builds NewHouseFlatInteractorImpl from whatever the given scope binds to NewHouseFlatRepository,
 * so the concrete repository depends on the scope's bindings.
 */
package com.quararo.objects.flat

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `NewHouseFlatInteractorImpl$$Factory` : Factory<NewHouseFlatInteractorImpl> {
  override fun createInstance(scope: Scope): NewHouseFlatInteractorImpl {
    val targetScope = getTargetScope(scope)
    return NewHouseFlatInteractorImpl(
      newHouseFlatRepository = targetScope.getInstance(com.quararo.objects.flat.NewHouseFlatRepository::class.java)
    )
  }

  /**
   * Lookups stay in the scope passed in; no annotation redirects them to another scope.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

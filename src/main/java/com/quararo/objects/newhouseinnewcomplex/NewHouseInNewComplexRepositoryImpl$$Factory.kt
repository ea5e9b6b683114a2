/*
 * Builds NewHouseInNewComplexRepositoryImpl from the unnamed Http in the given scope. Each call
 * returns a new instance because no singleton flag is set.
 */
package com.quararo.objects.newhouseinnewcomplex

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `NewHouseInNewComplexRepositoryImpl$$Factory` : Factory<NewHouseInNewComplexRepositoryImpl> {
  override fun createInstance(scope: Scope): NewHouseInNewComplexRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return NewHouseInNewComplexRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

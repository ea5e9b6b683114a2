/*
 * Builds BaseNewHouseInNewComplexRepository directly from the unnamed Http in the given scope.
 * NewHouseInNewComplexRepositoryImpl, its subclass, takes the same single dependency.
 */
package com.quararo.objects.newhouseinnewcomplex

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseNewHouseInNewComplexRepository$$Factory` : Factory<BaseNewHouseInNewComplexRepository> {
  override fun createInstance(scope: Scope): BaseNewHouseInNewComplexRepository {
    val targetScope = getTargetScope(scope)
    return BaseNewHouseInNewComplexRepository(
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds BaseNewComplexCatalogRepositoryImpl directly from the unnamed Http in the given scope. It
 * has no cast, so unlike most factories here it carries no unchecked-cast suppression.
 */
package com.quararo.objects.newcomplex

import toothpick.Factory
import toothpick.Scope

class `BaseNewComplexCatalogRepositoryImpl$$Factory` : Factory<BaseNewComplexCatalogRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseNewComplexCatalogRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BaseNewComplexCatalogRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds EstateLayoutsInteractor from the EstateLayoutsRepository in the given scope. That
 * repository's factory, shown next, resolves its space client and banner interactor.
 */
package com.quararo.objects.space.estate.layouts

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstateLayoutsInteractor$$Factory` : Factory<EstateLayoutsInteractor> {
  override fun createInstance(scope: Scope): EstateLayoutsInteractor {
    val targetScope = getTargetScope(scope)
    return EstateLayoutsInteractor(
      estateLayoutsRepository = targetScope.getInstance(com.quararo.objects.space.estate.layouts.EstateLayoutsRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

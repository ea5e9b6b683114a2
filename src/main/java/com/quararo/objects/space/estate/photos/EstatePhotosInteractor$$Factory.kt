/*
 * Builds EstatePhotosInteractor from the space EstatePhotosRepository in the given scope. A
 * different EstatePhotosRepository exists in the estate.photos package, and the fully qualified
 * name selects this one.
 */
package com.quararo.objects.space.estate.photos

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstatePhotosInteractor$$Factory` : Factory<EstatePhotosInteractor> {
  override fun createInstance(scope: Scope): EstatePhotosInteractor {
    val targetScope = getTargetScope(scope)
    return EstatePhotosInteractor(
      estatePhotosRepository = targetScope.getInstance(com.quararo.objects.space.estate.photos.EstatePhotosRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

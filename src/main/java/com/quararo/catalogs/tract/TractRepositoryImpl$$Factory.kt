/*
 * Builds a TractRepositoryImpl for Toothpick with the same lookups as the base class's factory:
 * the unnamed Http and the Box named TractBox.
 */
package com.quararo.catalogs.tract

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `TractRepositoryImpl$$Factory` : Factory<TractRepositoryImpl> {
  override fun createInstance(scope: Scope): TractRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The raw Box is cast to Box<TractEntity> unchecked; the class-level suppression covers the
    // cast.
    return TractRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      tractBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.TractBox") as io.objectbox.Box<com.core.models.data.tract.TractEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

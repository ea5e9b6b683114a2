/*
 * Builds a StreetRepositoryImpl for Toothpick with the same two lookups as the base class's
 * factory: the unnamed Http and the Box named StreetBox.
 */
package com.quararo.catalogs.street

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `StreetRepositoryImpl$$Factory` : Factory<StreetRepositoryImpl> {
  override fun createInstance(scope: Scope): StreetRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The box comes back as a raw Box and is cast to Box<StreetEntity>; that unchecked cast is why
    // the class carries the suppression.
    return StreetRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      streetBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.StreetBox") as io.objectbox.Box<com.core.models.data.street.StreetEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Creates a FilterOptionsVisibilityRepository for Toothpick, giving it the
 * FilterOptionsVisibilityEntity box that the requesting scope has bound under the
 * FilterOptionsVisibilityBox qualifier name.
 */
package com.quararo.catalogs.estatefilter

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `FilterOptionsVisibilityRepository$$Factory` : Factory<FilterOptionsVisibilityRepository> {
  override fun createInstance(scope: Scope): FilterOptionsVisibilityRepository {
    val targetScope = getTargetScope(scope)
    // The concrete class is constructed here directly, so callers inject it by its own type rather
    // than through an interface.
    return FilterOptionsVisibilityRepository(
      filterOptionsVisibilityBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.FilterOptionsVisibilityBox") as io.objectbox.Box<com.core.models.data.estate.FilterOptionsVisibilityEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds the space NewComplexCatalogRepositoryImpl with the same two named lookups as its base
 * class factory: the SpaceHttp client and the NewComplexCatalogBox box.
 */
package com.quararo.objects.space.newcomplex

import toothpick.Factory
import toothpick.Scope

/**
 * The cast to Box<NewComplexCatalogEntity> is unchecked because the lookup key is the raw Box
 * class.
 */
@Suppress("UNCHECKED_CAST")
class `NewComplexCatalogRepositoryImpl$$Factory` : Factory<NewComplexCatalogRepositoryImpl> {
  override fun createInstance(scope: Scope): NewComplexCatalogRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return NewComplexCatalogRepositoryImpl(
      spaceHttp = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp"),
      newComplexCatalogBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.veltario.models.di.NewComplexCatalogBox") as io.objectbox.Box<com.veltario.models.data.newcomplex.catalog.NewComplexCatalogEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

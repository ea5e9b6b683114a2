/*
 * Creates a CatalogsInteractor for Toothpick by looking up CatalogsRepository in the requesting
 * scope and passing it in as its only dependency.
 */
package com.quararo.catalogs.space

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CatalogsInteractor$$Factory` : Factory<CatalogsInteractor> {
  override fun createInstance(scope: Scope): CatalogsInteractor {
    val targetScope = getTargetScope(scope)
    return CatalogsInteractor(
      catalogsRepository = targetScope.getInstance(com.quararo.catalogs.space.CatalogsRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

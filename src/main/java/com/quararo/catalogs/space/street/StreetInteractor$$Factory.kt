/*
 * Builds a StreetInteractor for Toothpick by asking the calling scope for whatever is bound to the
 * space package's StreetRepository.
 */
package com.quararo.catalogs.space.street

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `StreetInteractor$$Factory` : Factory<StreetInteractor> {
  override fun createInstance(scope: Scope): StreetInteractor {
    val targetScope = getTargetScope(scope)
    return StreetInteractor(
      streetRepository = targetScope.getInstance(com.quararo.catalogs.space.street.StreetRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * With both flags false, Toothpick treats the class as having no scope annotation and as no
   * scope's singleton.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

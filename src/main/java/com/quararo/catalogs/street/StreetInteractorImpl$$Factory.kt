/*
 * Builds a StreetInteractorImpl for Toothpick by asking the calling scope for whatever is bound to
 * the street package's StreetRepository.
 */
package com.quararo.catalogs.street

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `StreetInteractorImpl$$Factory` : Factory<StreetInteractorImpl> {
  override fun createInstance(scope: Scope): StreetInteractorImpl {
    val targetScope = getTargetScope(scope)
    return StreetInteractorImpl(
      streetRepository = targetScope.getInstance(com.quararo.catalogs.street.StreetRepository::class.java)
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

/*
 * Builds a CountryInteractorImpl for Toothpick by asking the calling scope for a CountryRepository
 * and passing it in as the constructor argument.
 */
package com.quararo.catalogs.country

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CountryInteractorImpl$$Factory` : Factory<CountryInteractorImpl> {
  override fun createInstance(scope: Scope): CountryInteractorImpl {
    val targetScope = getTargetScope(scope)
    // CountryRepository is an interface, so the scope must hold a binding from it to a concrete
    // repository.
    return CountryInteractorImpl(
      countryRepository = targetScope.getInstance(com.quararo.catalogs.country.CountryRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

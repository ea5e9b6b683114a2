/*
 * Assembles a CurrencyInteractorImpl for Toothpick from two scope lookups, the CurrencyRepository
 * first and then the CityInteractor, both resolved in the scope that made the request.
 */
package com.quararo.catalogs.currency

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CurrencyInteractorImpl$$Factory` : Factory<CurrencyInteractorImpl> {
  override fun createInstance(scope: Scope): CurrencyInteractorImpl {
    val targetScope = getTargetScope(scope)
    // Each dependency is resolved as an interface, so the scope needs bindings for both before
    // this call can succeed.
    return CurrencyInteractorImpl(
      currencyRepository = targetScope.getInstance(com.quararo.catalogs.currency.CurrencyRepository::class.java),
      cityInteractor = targetScope.getInstance(com.quararo.catalogs.city.CityInteractor::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

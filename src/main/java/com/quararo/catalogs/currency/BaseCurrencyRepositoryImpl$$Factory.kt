/*
 * Lets Toothpick build BaseCurrencyRepositoryImpl itself from the CurrencyEntity box named by the
 * CurrencyBox qualifier, so the base class can be injected without its subclass.
 */
package com.quararo.catalogs.currency

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseCurrencyRepositoryImpl$$Factory` : Factory<BaseCurrencyRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseCurrencyRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The string passed with Box is the qualifier's name, and it must match the name under which a
    // module bound the currency box.
    return BaseCurrencyRepositoryImpl(
      currencyBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CurrencyBox") as io.objectbox.Box<com.core.models.data.currency.CurrencyEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Creates a CurrencyRepositoryImpl for Toothpick, looking up the box bound under the CurrencyBox
 * name and casting it to Box<CurrencyEntity>.
 */
package com.quararo.catalogs.currency

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CurrencyRepositoryImpl$$Factory` : Factory<CurrencyRepositoryImpl> {
  override fun createInstance(scope: Scope): CurrencyRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return CurrencyRepositoryImpl(
      currencyBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CurrencyBox") as io.objectbox.Box<com.core.models.data.currency.CurrencyEntity>
    )
  }

  /**
   * With no scope annotation to redirect it, the instance is built in whichever scope requested
   * it.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

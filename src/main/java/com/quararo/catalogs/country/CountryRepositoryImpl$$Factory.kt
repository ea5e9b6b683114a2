/*
 * Creates a CountryRepositoryImpl for Toothpick from the ObjectBox box that the requesting scope
 * has bound under the CountryBox qualifier name.
 */
package com.quararo.catalogs.country

import toothpick.Factory
import toothpick.Scope

/**
 * The scope returns a raw Box, so narrowing it to Box<CountryEntity> is an unchecked cast, and
 * this silences that warning.
 */
@Suppress("UNCHECKED_CAST")
class `CountryRepositoryImpl$$Factory` : Factory<CountryRepositoryImpl> {
  override fun createInstance(scope: Scope): CountryRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return CountryRepositoryImpl(
      countryBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CountryBox") as io.objectbox.Box<com.core.models.data.country.CountryEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Creates a CompaniesInteractor for Toothpick by resolving CompaniesRepository in the requesting
 * scope and passing it to the constructor as its only dependency.
 */
package com.quararo.catalogs.space.companies

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CompaniesInteractor$$Factory` : Factory<CompaniesInteractor> {
  override fun createInstance(scope: Scope): CompaniesInteractor {
    val targetScope = getTargetScope(scope)
    return CompaniesInteractor(
      companiesRepository = targetScope.getInstance(com.quararo.catalogs.space.companies.CompaniesRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

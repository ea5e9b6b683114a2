/*
 * Builds a BanksInteractor for Toothpick by looking up BanksRepository in the requesting scope and
 * passing it in as its only dependency.
 */
package com.quararo.catalogs.space.banks

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BanksInteractor$$Factory` : Factory<BanksInteractor> {
  override fun createInstance(scope: Scope): BanksInteractor {
    val targetScope = getTargetScope(scope)
    return BanksInteractor(
      banksRepository = targetScope.getInstance(com.quararo.catalogs.space.banks.BanksRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

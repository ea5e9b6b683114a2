/*
 * Builds BankInteractorImpl from the concrete BankRepositoryImpl rather than the BankRepository
 * interface, so the scope needs no interface binding for it. Each call constructs a new
 * interactor.
 */
package com.quararo.catalogs.bank

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BankInteractorImpl$$Factory` : Factory<BankInteractorImpl> {
  override fun createInstance(scope: Scope): BankInteractorImpl {
    val targetScope = getTargetScope(scope)
    return BankInteractorImpl(
      bankRepository = targetScope.getInstance(com.quararo.catalogs.bank.BankRepositoryImpl::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

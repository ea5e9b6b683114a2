/*
 * Builds BankRepositoryImpl from the box named by the BankBox qualifier and the unnamed Http
 * client. The unchecked cast restores the Box<BankEntity> type that erasure drops from the lookup.
 * Each call constructs a new repository.
 */
package com.quararo.catalogs.bank

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BankRepositoryImpl$$Factory` : Factory<BankRepositoryImpl> {
  override fun createInstance(scope: Scope): BankRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BankRepositoryImpl(
      bankBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.BankBox") as io.objectbox.Box<com.core.models.data.bank.BankEntity>,
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

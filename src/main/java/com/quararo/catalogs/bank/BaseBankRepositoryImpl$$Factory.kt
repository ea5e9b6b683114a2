/*
 * Builds the base bank repository directly, from the same BankBox-named box and unnamed Http
 * bindings that BankRepositoryImpl's factory uses, so either type resolves over identical
 * bindings. Each call constructs a new repository.
 */
package com.quararo.catalogs.bank

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseBankRepositoryImpl$$Factory` : Factory<BaseBankRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseBankRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BaseBankRepositoryImpl(
      bankBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.BankBox") as io.objectbox.Box<com.core.models.data.bank.BankEntity>,
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

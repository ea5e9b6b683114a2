/*
 * Builds CurrenciesCatalogRepository for Toothpick from the scope it is asked in. Its single box
 * is found by the CurrencyBox qualifier name and cast, unchecked, to a box of CurrencyEntity. No
 * scope or singleton annotation is reported.
 */
package com.veltario.updatecatalogs.catalog

import toothpick.Factory
import toothpick.Scope

class `CurrenciesCatalogRepository$$Factory` : Factory<CurrenciesCatalogRepository> {
  override fun createInstance(scope: Scope): CurrenciesCatalogRepository = let {
    val targetScope = it.getTargetScope(scope)
    com.veltario.updatecatalogs.catalog.CurrenciesCatalogRepository(
      http = targetScope.getInstance(network.Http::class.java),
      gson = targetScope.getInstance(com.google.gson.Gson::class.java),
      assetManager = targetScope.getInstance(android.content.res.AssetManager::class.java),
      catalogBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CurrencyBox") as io.objectbox.Box<com.core.models.data.currency.CurrencyEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

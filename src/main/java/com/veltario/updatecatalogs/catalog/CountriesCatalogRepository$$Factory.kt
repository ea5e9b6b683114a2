/*
 * Builds CountriesCatalogRepository for Toothpick from the scope it is asked in: the network
 * client, Gson, assets, and two boxes that only the qualifier names CountryBox and CurrencyBox
 * tell apart. The casts to typed boxes are unchecked, so each qualifier must bind a box of the
 * matching entity. No scope annotation is reported.
 */
package com.veltario.updatecatalogs.catalog

import toothpick.Factory
import toothpick.Scope

class `CountriesCatalogRepository$$Factory` : Factory<CountriesCatalogRepository> {
  override fun createInstance(scope: Scope): CountriesCatalogRepository = let {
    val targetScope = it.getTargetScope(scope)
    com.veltario.updatecatalogs.catalog.CountriesCatalogRepository(
      http = targetScope.getInstance(network.Http::class.java),
      gson = targetScope.getInstance(com.google.gson.Gson::class.java),
      assetManager = targetScope.getInstance(android.content.res.AssetManager::class.java),
      catalogBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CountryBox") as io.objectbox.Box<com.core.models.data.country.CountryEntity>,
      currencyBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CurrencyBox") as io.objectbox.Box<com.core.models.data.currency.CurrencyEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

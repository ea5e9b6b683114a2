/*
 * Builds CitiesCatalogRepository for Toothpick, taking each constructor argument from the scope it
 * is asked in. Both boxes share the type Box, so they are told apart only by the qualifier names
 * CityBox and CountryBox. Swapping those strings would hand cities the country box. Because no
 * scope annotation is reported, the class is treated as unscoped.
 */
package com.veltario.updatecatalogs.catalog

import toothpick.Factory
import toothpick.Scope

class `CitiesCatalogRepository$$Factory` : Factory<CitiesCatalogRepository> {
  override fun createInstance(scope: Scope): CitiesCatalogRepository = let {
    val targetScope = it.getTargetScope(scope)
    com.veltario.updatecatalogs.catalog.CitiesCatalogRepository(
      http = targetScope.getInstance(network.Http::class.java),
      gson = targetScope.getInstance(com.google.gson.Gson::class.java),
      assetManager = targetScope.getInstance(android.content.res.AssetManager::class.java),
      catalogBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CityBox") as io.objectbox.Box<com.core.models.data.city.CityEntity>,
      countryBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CountryBox") as io.objectbox.Box<com.core.models.data.country.CountryEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

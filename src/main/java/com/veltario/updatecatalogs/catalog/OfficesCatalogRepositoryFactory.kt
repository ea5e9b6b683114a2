/*
 * Toothpick factory that builds a new OfficesCatalogRepository from the given scope on each call.
 * The two boxes are looked up by the raw Box class plus the qualifier annotation's name, matching
 * @OfficeBox and @CityBox. They are then cast to their entity types unchecked, so a binding of the
 * wrong entity type fails only when the box is used.
 */
package com.veltario.updatecatalogs.catalog

import toothpick.Factory
import toothpick.Scope

class `OfficesCatalogRepository$$Factory` : Factory<OfficesCatalogRepository> {
  override fun createInstance(scope: Scope): OfficesCatalogRepository = let {
    val targetScope = it.getTargetScope(scope) 
    com.veltario.updatecatalogs.catalog.OfficesCatalogRepository(
      http = targetScope.getInstance(network.Http::class.java), 
      gson = targetScope.getInstance(com.google.gson.Gson::class.java), 
      assetManager = targetScope.getInstance(android.content.res.AssetManager::class.java), 
      catalogBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.OfficeBox") as io.objectbox.Box<com.core.models.data.office.OfficeEntity>, 
      cityBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CityBox") as io.objectbox.Box<com.core.models.data.city.CityEntity>, 
      phoneNumberFormatter = targetScope.getInstance(com.core.stuffs.format.PhoneNumberFormatter::class.java) 
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

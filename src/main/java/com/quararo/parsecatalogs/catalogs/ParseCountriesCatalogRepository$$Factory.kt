/*
 * Builds ParseCountriesCatalogRepository for Toothpick from the requesting scope's Gson, its
 * AssetManager and the Box bound under the name com.core.models.di.CountrySpaceBox.
 */
package com.quararo.parsecatalogs.catalogs

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ParseCountriesCatalogRepository$$Factory` : Factory<ParseCountriesCatalogRepository> {
  override fun createInstance(scope: Scope): ParseCountriesCatalogRepository {
    val targetScope = getTargetScope(scope)
    // The Box is requested by its raw class plus a name, so the cast checks only that the object
    // is a Box; its entity type depends on the named binding.
    return ParseCountriesCatalogRepository(
      gson = targetScope.getInstance(com.google.gson.Gson::class.java),
      assetManager = targetScope.getInstance(android.content.res.AssetManager::class.java),
      catalogBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CountrySpaceBox") as io.objectbox.Box<com.core.models.data.country.CountrySpaceEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds EstateProblemsCatalogRepository for Toothpick from the scope it is asked in. Its box is
 * found by the EstateProblemBox qualifier name and cast, unchecked, to a box of
 * EstateCatalogProblemEntity, so that binding must hold that entity. No scope annotation is
 * reported.
 */
package com.veltario.updatecatalogs.catalog

import toothpick.Factory
import toothpick.Scope

class `EstateProblemsCatalogRepository$$Factory` : Factory<EstateProblemsCatalogRepository> {
  override fun createInstance(scope: Scope): EstateProblemsCatalogRepository = let {
    val targetScope = it.getTargetScope(scope)
    com.veltario.updatecatalogs.catalog.EstateProblemsCatalogRepository(
      http = targetScope.getInstance(network.Http::class.java),
      gson = targetScope.getInstance(com.google.gson.Gson::class.java),
      assetManager = targetScope.getInstance(android.content.res.AssetManager::class.java),
      catalogBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.EstateProblemBox") as io.objectbox.Box<com.core.models.data.estate.feedback.EstateCatalogProblemEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

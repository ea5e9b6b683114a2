/*
 * Builds OfficeSpaceRepositoryImpl for Toothpick from the requesting scope's Gson and AssetManager
 * and the Box bound under com.core.models.di.OfficeSpaceBox.
 */
package com.quararo.parsecatalogs.offices

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `OfficeSpaceRepositoryImpl$$Factory` : Factory<OfficeSpaceRepositoryImpl> {
  override fun createInstance(scope: Scope): OfficeSpaceRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The Box cast checks only the raw type; whether the box really holds OfficeSpaceEntity
    // depends on what that named binding provides.
    return OfficeSpaceRepositoryImpl(
      gson = targetScope.getInstance(com.google.gson.Gson::class.java),
      assetManager = targetScope.getInstance(android.content.res.AssetManager::class.java),
      catalogBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.OfficeSpaceBox") as io.objectbox.Box<com.veltario.models.data.offices.OfficeSpaceEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

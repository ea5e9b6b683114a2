/*
 * Builds DefinitionObjectRepository from Http and five ObjectBox boxes: GP selector, series
 * selector, walls, districts and definition objects. Lookups stay in the given scope, and each
 * call constructs a new repository.
 */
package com.quararo.objects.create.definitionobject

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `DefinitionObjectRepository$$Factory` : Factory<DefinitionObjectRepository> {
  override fun createInstance(scope: Scope): DefinitionObjectRepository {
    val targetScope = getTargetScope(scope)
    // Every box shares the raw Box type, so each one is found only by its qualifier name. The cast
    // that follows fixes its entity type. A name with no binding fails at this lookup.
    return DefinitionObjectRepository(
      http = targetScope.getInstance(network.Http::class.java),
      gpSelectorBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.GpSelectorBox") as io.objectbox.Box<com.core.models.data.gpselector.GpSelectorEntity>,
      seriesSelectorBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.SeriesSelectorBox") as io.objectbox.Box<com.core.models.data.objectseries.SeriesSelectorEntity>,
      wallsBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.WallsBox") as io.objectbox.Box<com.core.models.data.wall.WallEntity>,
      districtBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.DistrictBox") as io.objectbox.Box<com.core.models.data.district.DistrictEntity>,
      definitionObjectBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.DefinitionObjectBox") as io.objectbox.Box<com.core.models.data.createobject.flat.DefinitionObjectEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

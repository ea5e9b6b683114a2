/*
 * Lets Toothpick create BaseMetroStationRepositoryImpl directly, giving it the MetroStationEntity
 * box bound under the MetroStationBox qualifier name in the requesting scope.
 */
package com.quararo.catalogs.metro

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseMetroStationRepositoryImpl$$Factory` : Factory<BaseMetroStationRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseMetroStationRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The qualifier string must match the name under which the metro station box was bound.
    return BaseMetroStationRepositoryImpl(
      metroStationBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.MetroStationBox") as io.objectbox.Box<com.core.models.data.metro.MetroStationEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

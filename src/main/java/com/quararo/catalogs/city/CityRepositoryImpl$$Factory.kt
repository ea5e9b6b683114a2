/*
 * Builds CityRepositoryImpl from the unnamed Http client and the CityBox-named box, which is cast
 * unchecked to Box<CityEntity> because the lookup uses the erased Box class. Each createInstance
 * call constructs a new repository.
 */
package com.quararo.catalogs.city

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CityRepositoryImpl$$Factory` : Factory<CityRepositoryImpl> {
  override fun createInstance(scope: Scope): CityRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return CityRepositoryImpl(
      cityBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CityBox") as io.objectbox.Box<com.core.models.data.city.CityEntity>,
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

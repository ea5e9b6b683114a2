/*
 * Builds the base city repository from the box named by the CityBox qualifier and the unnamed Http
 * client, the same bindings that CityRepositoryImpl's factory uses. The box cast is unchecked
 * because of erasure. Each call constructs a new repository.
 */
package com.quararo.catalogs.city

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseCityRepositoryImpl$$Factory` : Factory<BaseCityRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseCityRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BaseCityRepositoryImpl(
      cityBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CityBox") as io.objectbox.Box<com.core.models.data.city.CityEntity>,
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

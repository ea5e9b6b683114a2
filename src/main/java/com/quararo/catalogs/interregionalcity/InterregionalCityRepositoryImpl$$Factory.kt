/*
 * Creates an InterregionalCityRepositoryImpl for Toothpick from the default Http client and the
 * InterregionalCityEntity box bound under the InterregionalCityBox qualifier name.
 */
package com.quararo.catalogs.interregionalcity

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `InterregionalCityRepositoryImpl$$Factory` : Factory<InterregionalCityRepositoryImpl> {
  override fun createInstance(scope: Scope): InterregionalCityRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // The constructor parameter is named cityBox, but it receives the interregional city box, not
    // the box bound under CityBox.
    return InterregionalCityRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      cityBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.InterregionalCityBox") as io.objectbox.Box<com.core.models.data.interregionalcity.InterregionalCityEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

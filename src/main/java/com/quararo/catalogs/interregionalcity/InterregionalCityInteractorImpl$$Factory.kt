/*
 * Builds an InterregionalCityInteractorImpl for Toothpick by resolving an
 * InterregionalCityRepository in the calling scope and passing it to the constructor.
 */
package com.quararo.catalogs.interregionalcity

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `InterregionalCityInteractorImpl$$Factory` : Factory<InterregionalCityInteractorImpl> {
  override fun createInstance(scope: Scope): InterregionalCityInteractorImpl {
    val targetScope = getTargetScope(scope)
    return InterregionalCityInteractorImpl(
      interregionalCityRepository = targetScope.getInstance(com.quararo.catalogs.interregionalcity.InterregionalCityRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

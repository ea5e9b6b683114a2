/*
 * Creates an AgencyInteractor for Toothpick by resolving an AgencyRepository in the calling scope
 * and passing it to the constructor as its only dependency.
 */
package com.quararo.catalogs.space.agency

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `AgencyInteractor$$Factory` : Factory<AgencyInteractor> {
  override fun createInstance(scope: Scope): AgencyInteractor {
    val targetScope = getTargetScope(scope)
    return AgencyInteractor(
      agencyRepository = targetScope.getInstance(com.quararo.catalogs.space.agency.AgencyRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

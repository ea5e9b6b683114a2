/*
 * Creates a DirectionInteractor for Toothpick by looking up DirectionRepository in the calling
 * scope and passing it in as its only dependency.
 */
package com.quararo.catalogs.space.direction

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `DirectionInteractor$$Factory` : Factory<DirectionInteractor> {
  override fun createInstance(scope: Scope): DirectionInteractor {
    val targetScope = getTargetScope(scope)
    return DirectionInteractor(
      directionRepository = targetScope.getInstance(com.quararo.catalogs.space.direction.DirectionRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

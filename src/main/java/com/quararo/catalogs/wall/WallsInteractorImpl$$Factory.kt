/*
 * Builds a WallsInteractorImpl for Toothpick by asking the calling scope for whatever is bound to
 * WallsRepository.
 */
package com.quararo.catalogs.wall

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `WallsInteractorImpl$$Factory` : Factory<WallsInteractorImpl> {
  override fun createInstance(scope: Scope): WallsInteractorImpl {
    val targetScope = getTargetScope(scope)
    return WallsInteractorImpl(
      wallsRepository = targetScope.getInstance(com.quararo.catalogs.wall.WallsRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * With both flags false, Toothpick treats the class as having no scope annotation and as no
   * scope's singleton.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

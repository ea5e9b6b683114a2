/*
 * Lets Toothpick build a PositionInteractorImpl by resolving PositionRepository from the
 * requesting scope and passing it to the constructor.
 */
package com.quararo.catalogs.position

import toothpick.Factory
import toothpick.Scope

class `PositionInteractorImpl$$Factory` : Factory<PositionInteractorImpl> {

  override fun createInstance(scope: Scope): PositionInteractorImpl {
    val daggerScope = getTargetScope(scope)
    // This asks for the PositionRepository interface, so the scope's binding decides which
    // implementation is injected.
    val positionRepository = daggerScope.getInstance(PositionRepository::class.java)
    return PositionInteractorImpl(positionRepository)
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}

/*
 * Toothpick factory for PositionInteractorImpl. Each call resolves PositionRepository from the
 * given scope and wraps it in a new interactor.
 */
package com.quararo.catalogs.position

import toothpick.Factory
import toothpick.Scope

class `PositionInteractorImpl$$Factory` : Factory<PositionInteractorImpl> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): PositionInteractorImpl {
    val positionRepository = getTargetScope(scope).getInstance(PositionRepository::class.java)
    return PositionInteractorImpl(
        positionRepository = positionRepository
    )
  }

}

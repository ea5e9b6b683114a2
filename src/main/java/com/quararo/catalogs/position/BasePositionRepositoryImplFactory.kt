/*
 * Toothpick factory for BasePositionRepositoryImpl. Each call resolves the box named by the
 * PositionBox qualifier from the given scope and builds a new repository.
 */
package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity

import io.objectbox.Box

import toothpick.Factory
import toothpick.Scope

class `BasePositionRepositoryImpl$$Factory` : Factory<BasePositionRepositoryImpl> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): BasePositionRepositoryImpl {
    // The cast restores the PositionEntity type that Box::class.java cannot carry.
    val positionBox = getTargetScope(scope).getInstance(Box::class.java, "com.core.models.di.PositionBox") as Box<PositionEntity>
    return BasePositionRepositoryImpl(
        positionBox = positionBox
    )
  }

}

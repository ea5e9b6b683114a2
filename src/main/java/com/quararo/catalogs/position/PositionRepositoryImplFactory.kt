/*
 * Toothpick factory for PositionRepositoryImpl. Each call resolves the PositionBox-qualified box
 * from the given scope and builds a new repository around it.
 */
package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity

import io.objectbox.Box

import toothpick.Factory
import toothpick.Scope

class `PositionRepositoryImpl$$Factory` : Factory<PositionRepositoryImpl> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): PositionRepositoryImpl {
    // Named lookup under the full name of the PositionBox qualifier. The cast restores the element
    // type that Box::class.java lacks.
    val positionBox = getTargetScope(scope).getInstance(Box::class.java, "com.core.models.di.PositionBox") as Box<PositionEntity>
    return PositionRepositoryImpl(
        positionBox = positionBox
    )
  }

}

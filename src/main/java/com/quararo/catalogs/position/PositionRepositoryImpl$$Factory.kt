/*
 * Lets Toothpick build a PositionRepositoryImpl from the same named PositionEntity Box that the
 * BasePositionRepositoryImpl factory requests, passed positionally.
 */
package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `PositionRepositoryImpl$$Factory` : Factory<PositionRepositoryImpl> {

  override fun createInstance(scope: Scope): PositionRepositoryImpl {
    val daggerScope = getTargetScope(scope)
    // Both position repository factories look up this name, so they read the same binding in a
    // given scope.
    val positionBox: Box<PositionEntity> = daggerScope.getInstance(Box::class.java, "com.core.models.di.PositionBox") as Box<PositionEntity>
    return PositionRepositoryImpl(positionBox)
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

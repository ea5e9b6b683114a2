/*
 * Lets Toothpick build a BasePositionRepositoryImpl from the Box of PositionEntity bound under the
 * PositionBox name in the given scope.
 */
package com.quararo.catalogs.position

import com.core.models.data.specialist.position.PositionEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `BasePositionRepositoryImpl$$Factory` : Factory<BasePositionRepositoryImpl> {

  override fun createInstance(scope: Scope): BasePositionRepositoryImpl {
    val daggerScope = getTargetScope(scope)
    val positionBox: Box<PositionEntity> = daggerScope.getInstance(Box::class.java, "com.core.models.di.PositionBox") as Box<PositionEntity>
    return BasePositionRepositoryImpl(
               positionBox = positionBox
           )
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  /**
   * Returns the scope unchanged, so the Box is resolved from whatever scope asked for this class.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}

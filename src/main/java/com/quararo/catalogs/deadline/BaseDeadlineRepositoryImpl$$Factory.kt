/*
 * Lets Toothpick build BaseDeadlineRepositoryImpl directly from the DeadlinesEntity box bound
 * under the DeadlineBox qualifier name in the requesting scope.
 */
package com.quararo.catalogs.deadline

import toothpick.Factory
import toothpick.Scope

/**
 * The scope returns a raw Box, so the cast to Box<DeadlinesEntity> is unchecked and this warning
 * is suppressed.
 */
@Suppress("UNCHECKED_CAST")
class `BaseDeadlineRepositoryImpl$$Factory` : Factory<BaseDeadlineRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseDeadlineRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BaseDeadlineRepositoryImpl(
      deadlineBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.DeadlineBox") as io.objectbox.Box<com.core.models.data.deadline.DeadlinesEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

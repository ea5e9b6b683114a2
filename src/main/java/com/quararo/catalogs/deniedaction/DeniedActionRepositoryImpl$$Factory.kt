/*
 * Builds a DeniedActionRepositoryImpl for Toothpick from the DeniedActionEntity box bound under
 * the DeniedActionsBox qualifier name.
 */
package com.quararo.catalogs.deniedaction

import toothpick.Factory
import toothpick.Scope

/**
 * Because the raw Box from the scope is narrowed to Box<DeniedActionEntity>, the unchecked-cast
 * warning is silenced here.
 */
@Suppress("UNCHECKED_CAST")
class `DeniedActionRepositoryImpl$$Factory` : Factory<DeniedActionRepositoryImpl> {
  override fun createInstance(scope: Scope): DeniedActionRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return DeniedActionRepositoryImpl(
      deniedActionsBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.DeniedActionsBox") as io.objectbox.Box<com.core.models.data.deniedaction.DeniedActionEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds BuilderRepositoryImpl from the unnamed Http client and the BuilderSelectorBox-named box,
 * with arguments given by name. The cast to Box<BuilderSelectorEntity> is unchecked, so a box of
 * another entity bound under that name fails only when used.
 */
package com.quararo.catalogs.builder

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BuilderRepositoryImpl$$Factory` : Factory<BuilderRepositoryImpl> {
  override fun createInstance(scope: Scope): BuilderRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BuilderRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      builderSelectorBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.BuilderSelectorBox") as io.objectbox.Box<com.core.models.data.builderselector.BuilderSelectorEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

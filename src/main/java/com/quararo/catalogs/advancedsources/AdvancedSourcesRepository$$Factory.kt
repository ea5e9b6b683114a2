/*
 * Builds AdvancedSourcesRepository from the unnamed Http binding and an ObjectBox Box.
 */
package com.quararo.catalogs.advancedsources

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `AdvancedSourcesRepository$$Factory` : Factory<AdvancedSourcesRepository> {
  override fun createInstance(scope: Scope): AdvancedSourcesRepository {
    val targetScope = getTargetScope(scope)
    // The box is looked up under the AdvancedSourcesSelectorBox qualifier name. Its type argument
    // is erased, so the cast is unchecked and a box of another entity fails only when used.
    return AdvancedSourcesRepository(
      http = targetScope.getInstance(network.Http::class.java),
      advancedSourcesSelectorBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.AdvancedSourcesSelectorBox") as io.objectbox.Box<com.core.models.data.objectsAdvancedSources.AdvancedSourcesEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

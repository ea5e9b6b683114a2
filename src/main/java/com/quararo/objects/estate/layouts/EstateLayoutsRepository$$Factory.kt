/*
 * Builds EstateLayoutsRepository from the FileHelper and Http bound in the given scope. Arguments
 * are passed by name, and each call constructs a new repository. No scope or singleton flag is
 * set.
 */
package com.quararo.objects.estate.layouts

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstateLayoutsRepository$$Factory` : Factory<EstateLayoutsRepository> {
  override fun createInstance(scope: Scope): EstateLayoutsRepository {
    val targetScope = getTargetScope(scope)
    return EstateLayoutsRepository(
      fileHelper = targetScope.getInstance(com.veltario.coreandroid.file.FileHelper::class.java),
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

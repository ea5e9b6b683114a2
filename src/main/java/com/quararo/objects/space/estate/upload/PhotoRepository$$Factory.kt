/*
 * Builds PhotoRepository from a FileHelper and the unnamed Http resolved in the given scope. These
 * are the same dependencies as the estate.photos repository rather than the space client.
 */
package com.quararo.objects.space.estate.upload

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `PhotoRepository$$Factory` : Factory<PhotoRepository> {
  override fun createInstance(scope: Scope): PhotoRepository {
    val targetScope = getTargetScope(scope)
    return PhotoRepository(
      fileHelper = targetScope.getInstance(com.veltario.coreandroid.file.FileHelper::class.java),
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

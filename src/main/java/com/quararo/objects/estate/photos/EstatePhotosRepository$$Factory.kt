/*
 * Builds EstatePhotosRepository by resolving a FileHelper and the unnamed Http binding from the
 * scope it is given, then passing both to the constructor by parameter name.
 */
package com.quararo.objects.estate.photos

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `EstatePhotosRepository$$Factory` : Factory<EstatePhotosRepository> {
  override fun createInstance(scope: Scope): EstatePhotosRepository {
    val targetScope = getTargetScope(scope)
    return EstatePhotosRepository(
      fileHelper = targetScope.getInstance(com.veltario.coreandroid.file.FileHelper::class.java),
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * Both flags return false, so this factory requests no scope binding and Toothpick keeps no
   * per-scope singleton of the repository.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds VirtualLayoutTrainingRepositoryImpl for Toothpick, taking the KeyValueStorage binding
 * from the scope that asks for the repository.
 */
package com.quararo.objects.training.virtuallayout

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `VirtualLayoutTrainingRepositoryImpl$$Factory` : Factory<VirtualLayoutTrainingRepositoryImpl> {
  override fun createInstance(scope: Scope): VirtualLayoutTrainingRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return VirtualLayoutTrainingRepositoryImpl(
      keyValueStorage = targetScope.getInstance(com.dratatix.KeyValueStorage::class.java)
    )
  }

  /**
   * Returning the given scope means the storage is resolved wherever the repository is requested,
   * not in a fixed scope.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

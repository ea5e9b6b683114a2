/*
 * Builds GenplanTrainingRepositoryImpl on top of the KeyValueStorage bound in the given scope. The
 * shown flag therefore lasts only as long as that storage keeps its value.
 */
package com.quararo.objects.training.genplan

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `GenplanTrainingRepositoryImpl$$Factory` : Factory<GenplanTrainingRepositoryImpl> {
  override fun createInstance(scope: Scope): GenplanTrainingRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return GenplanTrainingRepositoryImpl(
      keyValueStorage = targetScope.getInstance(com.dratatix.KeyValueStorage::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

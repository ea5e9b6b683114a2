/*
 * Builds CottageVillageQueuesRepositoryImpl from the ObjectBox box bound under the
 * CottageVillageQueuesBox name. The cast only fixes the box's entity type. Lookups stay in the
 * given scope, and both flags are false, so nothing ties the result to a scope.
 */
package com.quararo.objects.cottagevillage

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CottageVillageQueuesRepositoryImpl$$Factory` : Factory<CottageVillageQueuesRepositoryImpl> {
  override fun createInstance(scope: Scope): CottageVillageQueuesRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return CottageVillageQueuesRepositoryImpl(
      cottageVillageQueuesBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CottageVillageQueuesBox") as io.objectbox.Box<com.core.models.data.cottagevillage.queue.CottageVillageQueueEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds ObjectsRepositoryImpl from the Http bound under the SpaceHttp qualifier name, the Box
 * bound under ObjectEntityBox, and SpaceService.MobileService, all resolved in the given scope.
 */
package com.quararo.objects.`object`

import toothpick.Factory
import toothpick.Scope

/**
 * The raw Box is cast unchecked to Box<ObjectEntity>. A named lookup selects a binding separate
 * from the unnamed Http, so the name string decides which client is used.
 */
@Suppress("UNCHECKED_CAST")
class `ObjectsRepositoryImpl$$Factory` : Factory<ObjectsRepositoryImpl> {
  override fun createInstance(scope: Scope): ObjectsRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return ObjectsRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp"),
      objectsBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.ObjectEntityBox") as io.objectbox.Box<com.core.models.space.data.objects.ObjectEntity>,
      mobileSpaceService = targetScope.getInstance(com.core.models.data.network.space.SpaceService.MobileService::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

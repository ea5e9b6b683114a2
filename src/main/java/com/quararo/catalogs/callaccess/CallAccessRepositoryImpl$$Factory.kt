/*
 * Builds CallAccessRepositoryImpl from the box bound under the CallAccessBox qualifier name and
 * the unnamed Http client. The lookup uses the erased Box class, so the cast to
 * Box<CallAccessEntity> is unchecked. Each call constructs a new repository.
 */
package com.quararo.catalogs.callaccess

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CallAccessRepositoryImpl$$Factory` : Factory<CallAccessRepositoryImpl> {
  override fun createInstance(scope: Scope): CallAccessRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return CallAccessRepositoryImpl(
      callAccessBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CallAccessBox") as io.objectbox.Box<com.core.models.data.callaccess.CallAccessEntity>,
      http = targetScope.getInstance(network.Http::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

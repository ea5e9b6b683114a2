/*
 * Builds ObjectInteractorImpl from the ObjectsRepository bound in the given scope. No scope
 * annotation or singleton caching is requested.
 */
package com.quararo.objects.`object`

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ObjectInteractorImpl$$Factory` : Factory<ObjectInteractorImpl> {
  override fun createInstance(scope: Scope): ObjectInteractorImpl {
    val targetScope = getTargetScope(scope)
    return ObjectInteractorImpl(
      objectsRepository = targetScope.getInstance(com.quararo.objects.`object`.ObjectsRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

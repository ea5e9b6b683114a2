/*
 * Builds CreateObjectsInteractor from the CreateObjectsRepository bound in the given scope.
 * Neither flag asks Toothpick to pin or cache the instance.
 */
package com.quararo.objects.space.create

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CreateObjectsInteractor$$Factory` : Factory<CreateObjectsInteractor> {
  override fun createInstance(scope: Scope): CreateObjectsInteractor {
    val targetScope = getTargetScope(scope)
    return CreateObjectsInteractor(
      createObjectsRepository = targetScope.getInstance(com.quararo.objects.space.create.CreateObjectsRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

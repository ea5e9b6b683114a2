/*
 * Builds DefinitionObjectInteractor with the DefinitionObjectRepository bound in the given scope.
 * Each call constructs a new interactor, and both flags are false, so nothing ties it to a scope.
 */
package com.quararo.objects.create.definitionobject

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `DefinitionObjectInteractor$$Factory` : Factory<DefinitionObjectInteractor> {
  override fun createInstance(scope: Scope): DefinitionObjectInteractor {
    val targetScope = getTargetScope(scope)
    return DefinitionObjectInteractor(
      definitionObjectRepository = targetScope.getInstance(com.quararo.objects.create.definitionobject.DefinitionObjectRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds BuilderInteractorImpl from the BuilderRepository interface binding in the given scope,
 * unlike the bank interactor, which asks for its concrete implementation. Each call constructs a
 * new interactor.
 */
package com.quararo.catalogs.builder

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BuilderInteractorImpl$$Factory` : Factory<BuilderInteractorImpl> {
  override fun createInstance(scope: Scope): BuilderInteractorImpl {
    val targetScope = getTargetScope(scope)
    return BuilderInteractorImpl(
      builderRepository = targetScope.getInstance(com.quararo.catalogs.builder.BuilderRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

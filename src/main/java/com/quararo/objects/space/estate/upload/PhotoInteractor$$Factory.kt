/*
 * Builds PhotoInteractor from the PhotoRepository bound in the given scope. Each createInstance
 * call yields a new interactor.
 */
package com.quararo.objects.space.estate.upload

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `PhotoInteractor$$Factory` : Factory<PhotoInteractor> {
  override fun createInstance(scope: Scope): PhotoInteractor {
    val targetScope = getTargetScope(scope)
    return PhotoInteractor(
      photoRepository = targetScope.getInstance(com.quararo.objects.space.estate.upload.PhotoRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

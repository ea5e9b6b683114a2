/*
 * Builds MediaPhotoInteractor from the MediaPhotoRepository bound in the scope that is passed to
 * createInstance.
 */
package com.quararo.objects.mediacontent

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `MediaPhotoInteractor$$Factory` : Factory<MediaPhotoInteractor> {
  override fun createInstance(scope: Scope): MediaPhotoInteractor {
    val targetScope = getTargetScope(scope)
    return MediaPhotoInteractor(
      mediaPhotoRepository = targetScope.getInstance(com.quararo.objects.mediacontent.MediaPhotoRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * With both flags false, each call to createInstance constructs a new interactor, and any
   * caching has to come from how the type is bound.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

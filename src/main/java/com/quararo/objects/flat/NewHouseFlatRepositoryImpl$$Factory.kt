/*
 * Builds NewHouseFlatRepositoryImpl from three lookups in the given scope: the Box registered
 * under the NewHouseFlatBox qualifier name, the unnamed Http and the SpecialistRepository.
 */
package com.quararo.objects.flat

import toothpick.Factory
import toothpick.Scope

/**
 * Box::class.java carries no type argument, so the named lookup returns a raw Box that is cast
 * unchecked to Box<NewHouseFlatEntity>; a binding of another entity type would only fail when the
 * box is used.
 */
@Suppress("UNCHECKED_CAST")
class `NewHouseFlatRepositoryImpl$$Factory` : Factory<NewHouseFlatRepositoryImpl> {
  override fun createInstance(scope: Scope): NewHouseFlatRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return NewHouseFlatRepositoryImpl(
      newHouseFlatBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.NewHouseFlatBox") as io.objectbox.Box<com.core.models.data.flat.NewHouseFlatEntity>,
      http = targetScope.getInstance(network.Http::class.java),
      specialistRepository = targetScope.getInstance(com.quararo.specialist.SpecialistRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds BaseNewComplexRepositoryImpl from four lookups in the given scope: the unnamed Http, a
 * ResourceManager, the Box bound under the NewcomplexBox qualifier name, and the
 * SpecialistRepository.
 */
package com.quararo.objects.newcomplex

import toothpick.Factory
import toothpick.Scope

/**
 * The named Box comes back raw and is cast unchecked to Box<NewComplexEntity>. The qualifier
 * string must match the bound name exactly, including its letter case.
 */
@Suppress("UNCHECKED_CAST")
class `BaseNewComplexRepositoryImpl$$Factory` : Factory<BaseNewComplexRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseNewComplexRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return BaseNewComplexRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      resourceManager = targetScope.getInstance(com.core.stuffs.resources.ResourceManager::class.java),
      newComplexBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.NewcomplexBox") as io.objectbox.Box<com.core.models.data.newcomplex.NewComplexEntity>,
      specialistRepository = targetScope.getInstance(com.quararo.specialist.SpecialistRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

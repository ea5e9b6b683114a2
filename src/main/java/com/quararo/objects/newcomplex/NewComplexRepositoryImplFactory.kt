/*
 * Builds NewComplexRepositoryImpl for toothpick by pulling its four constructor dependencies from
 * the scope it is given.
 */
package com.quararo.objects.newcomplex

import com.core.models.data.newcomplex.NewComplexEntity
import com.core.stuffs.resources.ResourceManager
import com.quararo.specialist.SpecialistRepository

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory for [NewComplexRepositoryImpl]; toothpick finds it by its class name.
 */
@Suppress("UNCHECKED_CAST")
internal class `NewComplexRepositoryImpl$$Factory` : Factory<NewComplexRepositoryImpl> {
  override fun hasProvidesSingletonInScopeAnnotation() = false

  override fun hasScopeAnnotation() = false

  /**
   * With no scope annotation, the instance is created in whatever scope requested it.
   */
  override fun getTargetScope(scope: Scope) = scope

  override fun createInstance(scope: Scope): NewComplexRepositoryImpl {
    val targetScope = getTargetScope(scope)
    var component: NewComplexRepositoryImpl

    // The box is looked up by the qualifier's full class name as a raw Box, so the cast to
    // Box<NewComplexEntity> is unchecked, hence the suppression.
    component = NewComplexRepositoryImpl(
      targetScope.getInstance(Http::class.java),
      targetScope.getInstance(ResourceManager::class.java),
      targetScope.getInstance(Box::class.java, "com.core.models.di.NewcomplexBox") as Box<NewComplexEntity>,
      targetScope.getInstance(SpecialistRepository::class.java)
    )
    return component
  }
}

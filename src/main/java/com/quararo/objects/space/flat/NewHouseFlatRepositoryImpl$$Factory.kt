/*
 * Builds the space NewHouseFlatRepositoryImpl from the SpaceHttp-named Http and the Box bound
 * under the FlatsListBox qualifier name.
 */
package com.quararo.objects.space.flat

import toothpick.Factory
import toothpick.Scope

/**
 * The raw Box from the named lookup is cast unchecked to Box<NewHouseFlatsEntity>, so a mismatch
 * surfaces only when entities are read or written.
 */
@Suppress("UNCHECKED_CAST")
class `NewHouseFlatRepositoryImpl$$Factory` : Factory<NewHouseFlatRepositoryImpl> {
  override fun createInstance(scope: Scope): NewHouseFlatRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return NewHouseFlatRepositoryImpl(
      spaceHttp = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp"),
      newHouseFlatBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.veltario.models.di.FlatsListBox") as io.objectbox.Box<com.veltario.models.data.newcomplex.flat.NewHouseFlatsEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

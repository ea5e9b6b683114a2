/*
 * Toothpick factory that builds a FavoriteRepository from the scope it is asked in. It passes an
 * Http client, a ResourceManager, two ObjectBox boxes looked up by qualifier name, and the estate
 * and new-house flat repositories. Neither scope flag is set.
 */
package com.veltario.client.data.favorite

import com.core.stuffs.resources.ResourceManager
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.flat.NewHouseFlatRepository
import com.veltario.client.data.database.favorite.FavoriteEstate
import com.veltario.client.data.database.favorite.FavoriteEstateNewHouse
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `FavoriteRepository$$Factory` : Factory<FavoriteRepository> {

  override fun createInstance(scope: Scope): FavoriteRepository {
    // getTargetScope returns the scope unchanged, so every dependency is resolved from the
    // caller's scope. Box is looked up by its raw class, so the casts to its element types are not
    // checked at runtime.
    val targetScope = getTargetScope(scope)
    // The names match the FavoriteEstateBox and FavoriteNewComplexEstateBox qualifiers on the
    // constructor parameters.
    return FavoriteRepository(
      targetScope.getInstance(Http::class.java),
      targetScope.getInstance(ResourceManager::class.java),
      targetScope.getInstance(Box::class.java, "com.veltario.client.di.FavoriteEstateBox") as Box<FavoriteEstate>,
      targetScope.getInstance(Box::class.java, "com.veltario.client.di.FavoriteNewComplexEstateBox") as Box<FavoriteEstateNewHouse>,
      targetScope.getInstance(EstateRepository::class.java),
      targetScope.getInstance(NewHouseFlatRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * Both flags are false: the class carries neither a scope annotation nor a provides-singleton
   * one.
   */
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

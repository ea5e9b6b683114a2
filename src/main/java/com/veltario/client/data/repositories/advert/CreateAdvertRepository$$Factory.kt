/*
 * Creates a CreateAdvertRepository for Toothpick by pulling each constructor argument from the
 * scope passed in. The two ObjectBox boxes are found by the Box class plus a qualifier name, then
 * cast to their entity types. The city repository, file helper and Http client are found by class
 * alone. Each createInstance call builds a new repository.
 */
package com.veltario.client.data.repositories.advert

import com.veltario.client.data.database.advert.CreateAdvertCottageEntity
import com.veltario.client.data.database.advert.CreateAdvertFlatEntity
import com.veltario.client.di.CreateAdvertCottageBox
import com.veltario.client.di.CreateAdvertFlatBox
import com.veltario.coreandroid.file.FileHelper
import com.quararo.applicationcity.ApplicationCityRepository
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name
class `CreateAdvertRepository$$Factory` : Factory<CreateAdvertRepository> {
  /**
   * Returns the scope it was given, so every dependency is resolved from the scope that asked for
   * the repository.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): CreateAdvertRepository {
    val targetScope = getTargetScope(scope)
    // The qualifier class name has to match the name the box was bound under. The unchecked cast
    // only holds if that binding really is a box of CreateAdvertFlatEntity.
    val param1 = targetScope.getInstance(Box::class.java, CreateAdvertFlatBox::class.java.name) as Box<CreateAdvertFlatEntity>
    val param2 = targetScope.getInstance(Box::class.java, CreateAdvertCottageBox::class.java.name) as Box<CreateAdvertCottageEntity>
    val param3 = targetScope.getInstance(ApplicationCityRepository::class.java)
    val param4 = targetScope.getInstance(FileHelper::class.java)
    val param5 = targetScope.getInstance(Http::class.java)
    return CreateAdvertRepository(param1, param2, param3, param4, param5)
  }
  /**
   * Both annotation flags are false, so Toothpick gets no scope restriction and no singleton rule
   * from this factory.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}

/*
 * Builds EstateRepositoryImpl for Toothpick by resolving its five constructor dependencies from
 * the given scope and passing them in constructor order.
 */
package com.quararo.objects.estate

import com.core.models.data.estate.EstateObjectEntity
import com.core.stuffs.resources.ResourceManager
import com.quararo.specialist.SpecialistRepository
import com.google.gson.Gson
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

@Suppress("unused", "UNCHECKED_CAST")
class `EstateRepositoryImpl$$Factory` : Factory<EstateRepositoryImpl> {
  override fun createInstance(scope: Scope): EstateRepositoryImpl {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(Http::class.java)
    // The Box is looked up by the qualifier name of EstateObjectEntityBox and cast unchecked to
    // Box<EstateObjectEntity>, matching the annotated constructor parameter.
    val param2 = targetScope.getInstance(Box::class.java, "com.core.models.di.EstateObjectEntityBox") as Box<EstateObjectEntity>
    val param3 = targetScope.getInstance(SpecialistRepository::class.java)
    val param4 = targetScope.getInstance(ResourceManager::class.java)
    val param5 = targetScope.getInstance(Gson::class.java)
    return EstateRepositoryImpl(param1, param2, param3, param4, param5)
  }

  /**
   * Returns the scope it is passed, so all dependencies are resolved there.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}

/*
 * Lets Toothpick build BaseBuilderRepositoryImpl directly from two lookups in the requesting
 * scope: the Http client bound under the SpaceHttp name and the DeveloperEntity box bound under
 * DeveloperBox.
 */
package com.quararo.catalogs.space.builder

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `BaseBuilderRepositoryImpl$$Factory` : Factory<BaseBuilderRepositoryImpl> {
  override fun createInstance(scope: Scope): BaseBuilderRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // Both lookups are by qualifier name, so each must match the name used when that binding was
    // declared.
    return BaseBuilderRepositoryImpl(
      spaceHttp = targetScope.getInstance(network.Http::class.java, "com.core.models.data.common.SpaceHttp"),
      developerBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.veltario.models.di.DeveloperBox") as io.objectbox.Box<com.veltario.models.data.newcomplex.builder.selector.DeveloperEntity>
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

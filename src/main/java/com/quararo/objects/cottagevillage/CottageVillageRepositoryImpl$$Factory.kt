/*
 * Builds CottageVillageRepositoryImpl from Http, two ObjectBox boxes and SpecialistRepository. The
 * village box and the village-params box are found by qualifier name, since their raw types are
 * the same. Lookups stay in the given scope.
 */
package com.quararo.objects.cottagevillage

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `CottageVillageRepositoryImpl$$Factory` : Factory<CottageVillageRepositoryImpl> {
  override fun createInstance(scope: Scope): CottageVillageRepositoryImpl {
    val targetScope = getTargetScope(scope)
    // Named arguments make the order here independent of the constructor's. The casts only fix
    // each box's entity type.
    return CottageVillageRepositoryImpl(
      http = targetScope.getInstance(network.Http::class.java),
      cottageVillageBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CottageVillageBox") as io.objectbox.Box<com.core.models.data.cottagevillage.CottageVillageEntity>,
      cottageVillageParamsBox = targetScope.getInstance(io.objectbox.Box::class.java, "com.core.models.di.CottageVillageParamsBox") as io.objectbox.Box<com.core.models.data.cottagevillage.param.CottageVillageParamEntity>,
      specialistRepository = targetScope.getInstance(com.quararo.specialist.SpecialistRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}

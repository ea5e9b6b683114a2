/*
 * Builds a BaseOfficeRepositoryImpl and resolves every constructor dependency from the scope it
 * receives.
 */
package com.quararo.catalogs.office

import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `BaseOfficeRepositoryImpl$$Factory` : Factory<BaseOfficeRepositoryImpl> {
  /**
   * Resolves, in constructor order, the Http client, the OfficeEntity Box bound under a name (cast
   * unchecked, since the class key drops its type argument), the CityRepository and the
   * PhoneNumberFormatter.
   */
  override fun createInstance(scope: Scope): com.quararo.catalogs.office.BaseOfficeRepositoryImpl = BaseOfficeRepositoryImpl((getTargetScope(scope).getInstance(Http::class.java)
      ), (getTargetScope(scope).getInstance(Box::class.java, "com.core.models.di.OfficeBox") as Box<com.core.models.data.office.OfficeEntity>),
      (getTargetScope(scope).getInstance(com.quararo.catalogs.city.CityRepository::class.java)),
      (getTargetScope(scope).getInstance(com.core.stuffs.format.PhoneNumberFormatter::class.java)))
  
  override fun getTargetScope(scope: Scope): Scope = scope
  
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
  
  override fun hasScopeAnnotation(): Boolean = false
}

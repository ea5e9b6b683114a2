/*
 * Lets Toothpick build an OfficeRepositoryImpl. createInstance pulls four dependencies from the
 * given scope, one of them a Box of OfficeEntity looked up under a name, and passes them to the
 * constructor by parameter name.
 */
package com.quararo.catalogs.office

import com.core.models.data.office.OfficeEntity
import com.core.stuffs.format.PhoneNumberFormatter
import com.quararo.catalogs.city.CityRepository
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `OfficeRepositoryImpl$$Factory` : Factory<OfficeRepositoryImpl> {

  override fun createInstance(scope: Scope): OfficeRepositoryImpl {
    val daggerScope = getTargetScope(scope)
    val http: Http = daggerScope.getInstance(Http::class.java)
    // The name picks one Box binding among several. The cast is unchecked because the type
    // argument is erased, so a Box of another entity bound here would only fail when used.
    val officeBox: Box<OfficeEntity> = daggerScope.getInstance(Box::class.java, "com.core.models.di.OfficeBox") as Box<OfficeEntity>
    val cityRepository: CityRepository = daggerScope.getInstance(CityRepository::class.java)
    val phoneNumberFormatter: PhoneNumberFormatter = daggerScope.getInstance(PhoneNumberFormatter::class.java)
    return OfficeRepositoryImpl(
               http = http,
               officeBox = officeBox,
               cityRepository = cityRepository,
               phoneNumberFormatter = phoneNumberFormatter
           )
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}

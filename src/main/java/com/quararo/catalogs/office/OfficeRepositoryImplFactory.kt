/*
 * Toothpick factory for OfficeRepositoryImpl. It resolves the same four dependencies as the
 * BaseOfficeRepositoryImpl factory from the given scope and builds a new instance on each call.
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

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): OfficeRepositoryImpl {
    val http = getTargetScope(scope).getInstance(Http::class.java)
    // Looked up under the full name of the OfficeBox qualifier, which matches the annotation on
    // the constructor parameter. The cast restores the element type that Box::class.java cannot
    // express.
    val officeBox = getTargetScope(scope).getInstance(Box::class.java, "com.core.models.di.OfficeBox") as Box<OfficeEntity>
    val cityRepository = getTargetScope(scope).getInstance(CityRepository::class.java)
    val phoneNumberFormatter = getTargetScope(scope).getInstance(PhoneNumberFormatter::class.java)
    return OfficeRepositoryImpl(
        http = http,
        officeBox = officeBox,
        cityRepository = cityRepository,
        phoneNumberFormatter = phoneNumberFormatter
    )
  }

}

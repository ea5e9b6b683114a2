/*
 * Toothpick factory for BaseOfficeRepositoryImpl. On each call it resolves the HTTP client, the
 * office box, the city repository and the phone formatter from the given scope, then passes them
 * by name to a new instance.
 */
package com.quararo.catalogs.office

import com.core.models.data.office.OfficeEntity
import com.core.stuffs.format.PhoneNumberFormatter
import com.quararo.catalogs.city.CityRepository

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

class `BaseOfficeRepositoryImpl$$Factory` : Factory<BaseOfficeRepositoryImpl> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): BaseOfficeRepositoryImpl {
    val http = getTargetScope(scope).getInstance(Http::class.java)
    // Named lookup under the full name of the OfficeBox qualifier. The cast restores the element
    // type that Box::class.java cannot express.
    val officeBox = getTargetScope(scope).getInstance(Box::class.java, "com.core.models.di.OfficeBox") as Box<OfficeEntity>
    val cityRepository = getTargetScope(scope).getInstance(CityRepository::class.java)
    val phoneNumberFormatter = getTargetScope(scope).getInstance(PhoneNumberFormatter::class.java)
    return BaseOfficeRepositoryImpl(
        http = http,
        officeBox = officeBox,
        cityRepository = cityRepository,
        phoneNumberFormatter = phoneNumberFormatter
    )
  }

}

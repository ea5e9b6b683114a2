/*
 * Builds OfficeHolidayWorkInfoRepository for Toothpick, taking Http and KeyValueStorage from the
 * scope it is given. With no scope annotation, the target scope is simply the requesting scope,
 * and createInstance constructs a new repository on each call.
 */
package com.veltario.client.data.repositories.country.city.office

import com.dratatix.KeyValueStorage
import network.Http
import toothpick.Factory
import toothpick.Scope

class `OfficeHolidayWorkInfoRepository$$Factory` : Factory<OfficeHolidayWorkInfoRepository> {

    override fun createInstance(scope: Scope): OfficeHolidayWorkInfoRepository {
        val targetScope = getTargetScope(scope)
        return OfficeHolidayWorkInfoRepository(
            targetScope.getInstance(Http::class.java),
            targetScope.getInstance(KeyValueStorage::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

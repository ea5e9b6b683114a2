package com.fenritro.address.city

import com.quararo.catalogs.city.CityInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds CityRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `CityRequesterPage$$Factory` : Factory<CityRequesterPage> {

    override fun createInstance(scope: Scope): CityRequesterPage = getTargetScope(scope).run {
        CityRequesterPage(
            cityInteractor = getInstance(CityInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

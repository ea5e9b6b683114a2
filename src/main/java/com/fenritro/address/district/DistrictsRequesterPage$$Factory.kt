package com.fenritro.address.district

import com.fenritro.base.SelectorOptions
import com.quararo.catalogs.district.DistrictInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds DistrictsRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `DistrictsRequesterPage$$Factory` : Factory<DistrictsRequesterPage> {

    override fun createInstance(scope: Scope): DistrictsRequesterPage = getTargetScope(scope).run {
        DistrictsRequesterPage(
            districtInteractor = getInstance(DistrictInteractor::class.java),
            selectorOptions = getInstance(SelectorOptions::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

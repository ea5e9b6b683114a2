/*
 * Creates DistrictsByStreetRequesterPage for Toothpick by fetching its DistrictInteractor from the
 * requesting scope. Neither scope annotation is present, so each injection gets a new page object
 * instead of one shared within a scope.
 */
package com.veltario.client.features.evaluationapartment.selectors

import com.quararo.catalogs.district.DistrictInteractor

import toothpick.Factory
import toothpick.Scope

class `DistrictsByStreetRequesterPage$$Factory` : Factory<DistrictsByStreetRequesterPage> {

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean { return false }
    override fun hasScopeAnnotation(): Boolean { return false }
    override fun createInstance(s: Scope): DistrictsByStreetRequesterPage {
        val ts = getTargetScope(s)
        return DistrictsByStreetRequesterPage(ts.getInstance(DistrictInteractor::class.java))
    }

    override fun getTargetScope(s: Scope) = s
}

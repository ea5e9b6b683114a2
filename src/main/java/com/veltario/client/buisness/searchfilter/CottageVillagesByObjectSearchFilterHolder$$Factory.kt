/*
 * Builds a new CottageVillagesByObjectSearchFilterHolder for each injection, passing it the
 * SearchFilterInteractor from the requesting scope. The holder reads the current search's city
 * only at construction, so each new holder starts from the search as it stands at that moment.
 */
package com.veltario.client.buisness.searchfilter

import com.veltario.filter.SearchFilterInteractor
import toothpick.Factory
import toothpick.Scope

class `CottageVillagesByObjectSearchFilterHolder$$Factory`: Factory<CottageVillagesByObjectSearchFilterHolder> {
    override fun createInstance(scope: Scope): CottageVillagesByObjectSearchFilterHolder {
        return CottageVillagesByObjectSearchFilterHolder(getTargetScope(scope).getInstance(SearchFilterInteractor::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation() =false

    override fun hasProvidesSingletonInScopeAnnotation() =false
}

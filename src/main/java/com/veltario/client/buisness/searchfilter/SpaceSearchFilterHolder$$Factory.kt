package com.veltario.client.buisness.searchfilter

import com.veltario.filter.space.SearchFilterInteractor
import toothpick.Factory
import toothpick.Scope

class `SpaceSearchFilterHolder$$Factory`: Factory<SpaceSearchFilterHolder> {
    override fun createInstance(scope: Scope): SpaceSearchFilterHolder {
        // Takes the space-filter interactor, not the one in com.veltario.filter; both share the
        // simple name SearchFilterInteractor.
        return SpaceSearchFilterHolder(getTargetScope(scope).getInstance(SearchFilterInteractor::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation() =false

    override fun hasProvidesSingletonInScopeAnnotation() =false
}

package com.fenritro.address.street

import com.fenritro.base.SelectorOptions
import com.quararo.catalogs.street.StreetInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds StreetsRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `StreetsRequesterPage$$Factory` : Factory<StreetsRequesterPage> {

    override fun createInstance(scope: Scope): StreetsRequesterPage = getTargetScope(scope).run {
        StreetsRequesterPage(
            streetInteractor = getInstance(StreetInteractor::class.java),
            selectorOptions = getInstance(SelectorOptions::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

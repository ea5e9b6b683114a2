package com.fenritro.mortgageonline.propertyform

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds PropertyFormRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `PropertyFormRequesterPage$$Factory` : Factory<PropertyFormRequesterPage> {

    override fun createInstance(scope: Scope): PropertyFormRequesterPage = getTargetScope(scope).run {
        PropertyFormRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

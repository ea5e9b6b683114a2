package com.fenritro.mortgageonline.groundsresidence

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds GroundsOfResidenceRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `GroundsOfResidenceRequesterPage$$Factory` : Factory<GroundsOfResidenceRequesterPage> {

    override fun createInstance(scope: Scope): GroundsOfResidenceRequesterPage = getTargetScope(scope).run {
        GroundsOfResidenceRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

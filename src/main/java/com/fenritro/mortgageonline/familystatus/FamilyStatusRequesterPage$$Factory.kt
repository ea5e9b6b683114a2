package com.fenritro.mortgageonline.familystatus

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds FamilyStatusRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `FamilyStatusRequesterPage$$Factory` : Factory<FamilyStatusRequesterPage> {

    override fun createInstance(scope: Scope): FamilyStatusRequesterPage = getTargetScope(scope).run {
        FamilyStatusRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

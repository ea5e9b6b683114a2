package com.fenritro.mortgageonline.mortgageestatetype

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds MortgageEstateTypeRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `MortgageEstateTypeRequesterPage$$Factory` : Factory<MortgageEstateTypeRequesterPage> {

    override fun createInstance(scope: Scope): MortgageEstateTypeRequesterPage = getTargetScope(scope).run {
        MortgageEstateTypeRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

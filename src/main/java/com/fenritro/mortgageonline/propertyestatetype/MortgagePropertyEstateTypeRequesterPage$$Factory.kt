package com.fenritro.mortgageonline.propertyestatetype

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds MortgagePropertyEstateTypeRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `MortgagePropertyEstateTypeRequesterPage$$Factory` : Factory<MortgagePropertyEstateTypeRequesterPage> {

    override fun createInstance(scope: Scope): MortgagePropertyEstateTypeRequesterPage = getTargetScope(scope).run {
        MortgagePropertyEstateTypeRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

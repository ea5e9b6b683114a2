package com.fenritro.mortgageonline.propertytype

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds MortgagePropertyTypeRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `MortgagePropertyTypeRequesterPage$$Factory` : Factory<MortgagePropertyTypeRequesterPage> {

    override fun createInstance(scope: Scope): MortgagePropertyTypeRequesterPage = getTargetScope(scope).run {
        MortgagePropertyTypeRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

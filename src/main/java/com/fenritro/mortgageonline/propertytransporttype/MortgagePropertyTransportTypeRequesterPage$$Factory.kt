package com.fenritro.mortgageonline.propertytransporttype

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds MortgagePropertyTransportTypeRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `MortgagePropertyTransportTypeRequesterPage$$Factory` : Factory<MortgagePropertyTransportTypeRequesterPage> {

    override fun createInstance(scope: Scope): MortgagePropertyTransportTypeRequesterPage = getTargetScope(scope).run {
        MortgagePropertyTransportTypeRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

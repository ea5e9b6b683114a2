package com.fenritro.mortgageonline.basisownership

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds BasisOfOwnershipRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
internal class `BasisOfOwnershipRequesterPage$$Factory` : Factory<BasisOfOwnershipRequesterPage> {

    override fun createInstance(scope: Scope): BasisOfOwnershipRequesterPage = getTargetScope(scope).run {
        BasisOfOwnershipRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

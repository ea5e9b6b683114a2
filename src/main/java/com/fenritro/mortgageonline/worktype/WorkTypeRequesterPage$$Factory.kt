package com.fenritro.mortgageonline.worktype

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds WorkTypeRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `WorkTypeRequesterPage$$Factory` : Factory<WorkTypeRequesterPage> {

    override fun createInstance(scope: Scope): WorkTypeRequesterPage = getTargetScope(scope).run {
        WorkTypeRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

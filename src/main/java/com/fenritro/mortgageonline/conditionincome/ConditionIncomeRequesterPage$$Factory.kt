package com.fenritro.mortgageonline.conditionincome

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds ConditionIncomeRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
internal class `ConditionIncomeRequesterPage$$Factory` : Factory<ConditionIncomeRequesterPage> {

    override fun createInstance(scope: Scope): ConditionIncomeRequesterPage = getTargetScope(scope).run {
        ConditionIncomeRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

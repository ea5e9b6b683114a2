package com.fenritro.mortgageonline.employeesnumber

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds EmployeesNumberRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
internal class `EmployeesNumberRequesterPage$$Factory` : Factory<EmployeesNumberRequesterPage> {

    override fun createInstance(scope: Scope): EmployeesNumberRequesterPage = getTargetScope(scope).run {
        EmployeesNumberRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

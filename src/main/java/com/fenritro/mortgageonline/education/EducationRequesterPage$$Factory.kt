package com.fenritro.mortgageonline.education

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds EducationRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
internal class `EducationRequesterPage$$Factory` : Factory<EducationRequesterPage> {

    override fun createInstance(scope: Scope): EducationRequesterPage = getTargetScope(scope).run {
        EducationRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

package com.fenritro.mortgageonline.activitysphere

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds ActivitySphereRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `ActivitySphereRequesterPage$$Factory` : Factory<ActivitySphereRequesterPage> {

    override fun createInstance(scope: Scope): ActivitySphereRequesterPage = getTargetScope(scope).run {
        ActivitySphereRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

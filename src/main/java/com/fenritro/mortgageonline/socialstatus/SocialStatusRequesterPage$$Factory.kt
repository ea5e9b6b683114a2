package com.fenritro.mortgageonline.socialstatus

import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds SocialStatusRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `SocialStatusRequesterPage$$Factory` : Factory<SocialStatusRequesterPage> {

    override fun createInstance(scope: Scope): SocialStatusRequesterPage = getTargetScope(scope).run {
        SocialStatusRequesterPage(
            mortgageOnlineCatalogsInteractor = getInstance(MortgageOnlineCatalogsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

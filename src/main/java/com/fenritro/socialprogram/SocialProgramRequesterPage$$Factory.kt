package com.fenritro.socialprogram

import com.quararo.parsecatalogs.specialprograms.SpecialProgramsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds SocialProgramRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `SocialProgramRequesterPage$$Factory` : Factory<SocialProgramRequesterPage> {

    override fun createInstance(scope: Scope): SocialProgramRequesterPage = getTargetScope(scope).run {
        SocialProgramRequesterPage(
            specialProgramInteractor = getInstance(SpecialProgramsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

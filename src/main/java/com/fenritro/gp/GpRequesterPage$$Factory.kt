package com.fenritro.gp

import com.quararo.objects.create.definitionobject.DefinitionObjectInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds GpRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `GpRequesterPage$$Factory` : Factory<GpRequesterPage> {

    override fun createInstance(scope: Scope): GpRequesterPage = getTargetScope(scope).run {
        GpRequesterPage(
            definitionObjectInteractor = getInstance(DefinitionObjectInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

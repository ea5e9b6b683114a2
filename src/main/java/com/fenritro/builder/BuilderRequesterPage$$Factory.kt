package com.fenritro.builder

import com.quararo.catalogs.builder.BuilderInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds BuilderRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `BuilderRequesterPage$$Factory` : Factory<BuilderRequesterPage> {

    override fun createInstance(scope: Scope): BuilderRequesterPage = getTargetScope(scope).run {
        BuilderRequesterPage(
            buildersInteractor = getInstance(BuilderInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

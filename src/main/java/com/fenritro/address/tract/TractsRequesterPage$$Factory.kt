package com.fenritro.address.tract

import com.quararo.catalogs.tract.TractInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds TractsRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `TractsRequesterPage$$Factory` : Factory<TractsRequesterPage> {

    override fun createInstance(scope: Scope): TractsRequesterPage = getTargetScope(scope).run {
        TractsRequesterPage(
            tractInteractor = getInstance(TractInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

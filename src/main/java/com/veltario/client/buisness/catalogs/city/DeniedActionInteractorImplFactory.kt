/*
 * Toothpick factory that builds a DeniedActionInteractorImpl. It resolves the denied-action
 * repository and the application-city interactor from the given scope, in the order the
 * constructor expects.
 */
package com.veltario.client.buisness.catalogs.city

import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionRepository
import toothpick.Factory
import toothpick.Scope

class `DeniedActionInteractorImpl$$Factory` : Factory<DeniedActionInteractorImpl> {
    override fun createInstance(scope: Scope): DeniedActionInteractorImpl {
        // Looked up once, so both dependencies come from the same scope.
        val targetScope = getTargetScope(scope)
        return DeniedActionInteractorImpl(
            targetScope.getInstance(DeniedActionRepository::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java)
        )
    }

    /**
     * The scope passed in is used as is.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

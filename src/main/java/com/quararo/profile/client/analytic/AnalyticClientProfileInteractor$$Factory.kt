/*
 * Creates AnalyticClientProfileInteractor for the Toothpick container, pulling its repository from
 * the scope it is asked from.
 */
package com.quararo.profile.client.analytic

import toothpick.Factory
import toothpick.Scope

class `AnalyticClientProfileInteractor$$Factory` : Factory<AnalyticClientProfileInteractor> {
    override fun createInstance(scope: Scope): AnalyticClientProfileInteractor {
        return AnalyticClientProfileInteractor(
            analyticClientProfileRepository = getTargetScope(scope)
                .getInstance(AnalyticClientProfileRepository::class.java),
        )
    }

    /**
     * Dependencies resolve from the requesting scope itself.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so no scope or singleton binding is declared for created instances.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

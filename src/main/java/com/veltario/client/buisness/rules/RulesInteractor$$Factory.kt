/*
 * Toothpick factory that builds a RulesInteractor from a RulesRepository and an
 * ApplicationCityInteractor, both looked up in the incoming scope, with no scope or singleton
 * annotation.
 */
package com.veltario.client.buisness.rules

import com.veltario.client.data.rules.RulesRepository
import com.quararo.applicationcity.ApplicationCityInteractor

import toothpick.Factory
import toothpick.Scope

class `RulesInteractor$$Factory` : Factory<RulesInteractor> {
    override fun hasScopeAnnotation() = false

    /**
     * The argument order matches the constructor parameters.
     */
    override fun createInstance(scope: Scope) =
        RulesInteractor(
            getTargetScope(scope).getInstance(RulesRepository::class.java),
            getTargetScope(scope).getInstance(ApplicationCityInteractor::class.java)
        )

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false
}

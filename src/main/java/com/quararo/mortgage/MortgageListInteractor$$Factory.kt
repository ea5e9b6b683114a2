/*
 * Builds a MortgageListInteractor from the given scope, resolving its single
 * MortgageFilterRepository there; no scope or singleton annotation is reported, so each call
 * creates a new interactor.
 */
package com.quararo.mortgage


import toothpick.Factory
import toothpick.Scope

class `MortgageListInteractor$$Factory` : Factory<MortgageListInteractor> {

    override fun createInstance(scope: Scope): MortgageListInteractor {
        val targetScope = getTargetScope(scope)
        return MortgageListInteractor(
            targetScope.getInstance(MortgageFilterRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

/*
 * Builds a MortgageBankInteractor from the given scope, resolving its single
 * MortgageBankRepository there; no scope or singleton annotation is reported, so each call creates
 * a new interactor.
 */
package com.quararo.mortgage.bank


import toothpick.Factory
import toothpick.Scope

class `MortgageBankInteractor$$Factory` : Factory<MortgageBankInteractor> {

    override fun createInstance(scope: Scope): MortgageBankInteractor {
        val targetScope = getTargetScope(scope)
        return MortgageBankInteractor(
            targetScope.getInstance(MortgageBankRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

/*
 * Builds a MortgageProgramInteractor from the given scope, resolving its single
 * MortgageProgramRepository there; no scope or singleton annotation is reported, so each call
 * creates a new interactor.
 */
package com.quararo.mortgage.program


import toothpick.Factory
import toothpick.Scope

class `MortgageProgramInteractor$$Factory` : Factory<MortgageProgramInteractor> {

    override fun createInstance(scope: Scope): MortgageProgramInteractor {
        val targetScope = getTargetScope(scope)
        return MortgageProgramInteractor(
            targetScope.getInstance(MortgageProgramRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

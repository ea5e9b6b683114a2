package com.fenritro.spacescreens.bank

import com.quararo.mortgage.bank.MortgageBankInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds BankConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `BankConfiguration$$Factory` : Factory<BankConfiguration> {

    override fun createInstance(scope: Scope): BankConfiguration = getTargetScope(scope).run {
        BankConfiguration(
            mortgageBankInteractor = getInstance(MortgageBankInteractor::class.java),
            params = getInstance(BankParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

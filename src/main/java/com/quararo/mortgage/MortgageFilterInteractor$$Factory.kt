/*
 * Builds a MortgageFilterInteractor by asking the given scope for each of its eight constructor
 * dependencies in parameter order, so this list must change with that constructor.
 */
package com.quararo.mortgage

import com.core.stuffs.resources.ResourceManager
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.bank.MortgageBankInteractor
import com.quararo.mortgage.program.MortgageProgramInteractor
import com.quararo.parsecatalogs.specialprograms.SpecialProgramsInteractor

import toothpick.Factory
import toothpick.Scope

class `MortgageFilterInteractor$$Factory` : Factory<MortgageFilterInteractor> {

    override fun createInstance(scope: Scope): MortgageFilterInteractor {
        val targetScope = getTargetScope(scope)
        return MortgageFilterInteractor(
            targetScope.getInstance(MortgageFilterRepository::class.java),
            targetScope.getInstance(CityInteractor::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java),
            targetScope.getInstance(MortgageBankInteractor::class.java),
            targetScope.getInstance(MortgageProgramInteractor::class.java),
            targetScope.getInstance(SpecialProgramsInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java)
        )
    }

    /**
     * The target scope is the scope passed in, so dependencies resolve from the injecting scope
     * and its parents, and each createInstance call builds a new interactor.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so the class is neither tied to a scope annotation nor kept as a
     * singleton in one.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

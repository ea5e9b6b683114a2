/*
 * Builds CountriesInteractor for Toothpick by fetching CountriesRepository from the requesting
 * scope. The class is neither scoped nor a singleton in any scope.
 */
package com.quararo.parsecatalogs.country


import toothpick.Factory
import toothpick.Scope

class `CountriesInteractor$$Factory` : Factory<CountriesInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): CountriesInteractor = with(getTargetScope(scope)) {
        CountriesInteractor(getInstance(CountriesRepository::class.java))
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}

package com.fenritro.screens.newcomplexshowgp

import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds NewHousesForShowsConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `NewHousesForShowsConfiguration$$Factory` : Factory<NewHousesForShowsConfiguration> {

    override fun createInstance(scope: Scope): NewHousesForShowsConfiguration = getTargetScope(scope).run {
        NewHousesForShowsConfiguration(
            newHouseInNewComplexInteractor = getInstance(NewHouseInNewComplexInteractor::class.java),
            params = getInstance(NewHousesForShowsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

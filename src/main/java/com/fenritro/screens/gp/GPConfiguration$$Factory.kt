package com.fenritro.screens.gp

import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds GPConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `GPConfiguration$$Factory` : Factory<GPConfiguration> {

    override fun createInstance(scope: Scope): GPConfiguration = getTargetScope(scope).run {
        GPConfiguration(
            newHouseInNewComplexInteractor = getInstance(NewHouseInNewComplexInteractor::class.java),
            params = getInstance(GPParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

package com.fenritro.screens.gp

import com.quararo.objects.create.definitionobject.DefinitionObjectInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds HouseNumberConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `HouseNumberConfiguration$$Factory` : Factory<HouseNumberConfiguration> {

    override fun createInstance(scope: Scope): HouseNumberConfiguration = getTargetScope(scope).run {
        HouseNumberConfiguration(
            definitionObjectInteractor = getInstance(DefinitionObjectInteractor::class.java),
            params = getInstance(HouseNumberParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

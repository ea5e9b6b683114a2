package com.fenritro.spacescreens.position

import com.quararo.catalogs.space.CatalogsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds PositionConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `PositionConfiguration$$Factory` : Factory<PositionConfiguration> {

    override fun createInstance(scope: Scope): PositionConfiguration = getTargetScope(scope).run {
        PositionConfiguration(
            catalogsInteractor = getInstance(CatalogsInteractor::class.java),
            params = getInstance(PositionParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

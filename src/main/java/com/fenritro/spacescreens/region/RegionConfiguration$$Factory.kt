package com.fenritro.spacescreens.region

import com.quararo.catalogs.space.regions.RegionInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds RegionConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `RegionConfiguration$$Factory` : Factory<RegionConfiguration> {

    override fun createInstance(scope: Scope): RegionConfiguration = getTargetScope(scope).run {
        RegionConfiguration(
            regionInteractor = getInstance(RegionInteractor::class.java),
            params = getInstance(RegionParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

package com.fenritro.screens.cottages

import com.quararo.objects.cottagevillage.CottageVillageRepository
import toothpick.Factory
import toothpick.Scope

/**
 * Builds CottageConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `CottageConfiguration$$Factory` : Factory<CottageConfiguration> {

    override fun createInstance(scope: Scope): CottageConfiguration = getTargetScope(scope).run {
        CottageConfiguration(
            cottageVillageRepository = getInstance(CottageVillageRepository::class.java),
            params = getInstance(CottageParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

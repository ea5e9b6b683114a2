package com.fenritro.screens.cottages

import com.quararo.objects.cottagevillage.CottageVillageRepository
import toothpick.Factory
import toothpick.Scope

/**
 * Builds CottagesConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `CottagesConfiguration$$Factory` : Factory<CottagesConfiguration> {

    override fun createInstance(scope: Scope): CottagesConfiguration = getTargetScope(scope).run {
        CottagesConfiguration(
            cottageVillageRepository = getInstance(CottageVillageRepository::class.java),
            params = getInstance(CottagesParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

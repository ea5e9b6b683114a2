package com.fenritro.cottagevillage

import com.quararo.objects.cottagevillage.CottageVillageRepository
import toothpick.Factory
import toothpick.Scope

/**
 * Builds CottageVillagesRequesterPage from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `CottageVillagesRequesterPage$$Factory` : Factory<CottageVillagesRequesterPage> {

    override fun createInstance(scope: Scope): CottageVillagesRequesterPage = getTargetScope(scope).run {
        CottageVillagesRequesterPage(
            cottageVillageRepository = getInstance(CottageVillageRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

package com.fenritro.metro

import com.quararo.catalogs.metro.MetroStationInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds MetroStationRequest from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `MetroStationRequest$$Factory` : Factory<MetroStationRequest> {

    override fun createInstance(scope: Scope): MetroStationRequest = getTargetScope(scope).run {
        MetroStationRequest(
            metroStationInteractor = getInstance(MetroStationInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

package com.fenritro.spacescreens.metro

import com.quararo.parsecatalogs.metro.MetroStationInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds MetroStationsConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `MetroStationsConfiguration$$Factory` : Factory<MetroStationsConfiguration> {

    override fun createInstance(scope: Scope): MetroStationsConfiguration = getTargetScope(scope).run {
        MetroStationsConfiguration(
            metroStationInteractor = getInstance(MetroStationInteractor::class.java),
            params = getInstance(MetroStationsParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

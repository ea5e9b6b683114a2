/*
 * Toothpick factory that builds a new MetroStationInteractor from the given scope's
 * RelatedCitiesRepository and MetroStationRepository. It declares no scope or singleton annotation
 * and uses the scope passed in, so each call creates a fresh instance.
 */
package com.quararo.parsecatalogs.metro

import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import toothpick.Factory
import toothpick.Scope

class `MetroStationInteractor$$Factory` : Factory<MetroStationInteractor> {
    override fun createInstance(scope: Scope): MetroStationInteractor = with(getTargetScope(scope)){
        MetroStationInteractor(getInstance(RelatedCitiesRepository::class.java), getInstance(MetroStationRepository::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

/*
 * Builds RecommendationsMapFacade for Toothpick by resolving each of its nine constructor
 * dependencies from the scope it is given. The returned flags mark the class as having neither a
 * scope annotation nor a singleton-in-scope annotation, so Toothpick creates a fresh facade on
 * every request.
 */
package com.veltario.client.features.map.recommendations

import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.recommendations.RecommendationsFilterItemHolder
import com.veltario.client.buisness.recommendations.RecommendationsInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractorImpl
import searchmap.old.implementation.SearchMap
import toothpick.Factory
import toothpick.Scope

class `RecommendationsMapFacade$$Factory`: Factory<RecommendationsMapFacade> {
    override fun createInstance(scope: Scope): RecommendationsMapFacade {
        // The target scope is the requesting scope itself, so every dependency must be bound there
        // or in one of its parents.
        val targetScope = getTargetScope(scope)
        // Arguments are resolved in constructor order. Any missing binding makes getInstance fail
        // before the facade is built.
        return RecommendationsMapFacade(
            targetScope.getInstance(EstateListParametersParcelable::class.java),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(SearchMap::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(RecommendationsInteractor::class.java),
            targetScope.getInstance(RecommendationsFilterItemHolder::class.java),
            targetScope.getInstance(CityInteractorImpl::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

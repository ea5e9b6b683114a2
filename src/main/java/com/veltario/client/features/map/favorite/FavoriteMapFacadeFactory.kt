/*
 * Builds FavoriteMapFacade for Toothpick dependency injection. createInstance resolves each of the
 * eight constructor dependencies from the target scope and passes them by name. The target scope
 * is the scope passed in, and the factory reports neither a scope annotation nor a singleton
 * annotation.
 */
package com.veltario.client.features.map.favorite

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.filter.FavoriteFilterOptionInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import searchmap.old.implementation.SearchMap
import toothpick.Factory
import toothpick.Scope

class `FavoriteMapFacade$$Factory` : Factory<FavoriteMapFacade> {
    override fun createInstance(scope: Scope): FavoriteMapFacade {
        // The target scope is the caller's scope, so every dependency resolves from it or its
        // parents.
        val targetScope = getTargetScope(scope)

        return FavoriteMapFacade(
            favoriteInteractor = targetScope.getInstance(FavoriteInteractor::class.java),
            favoriteFilterInteractor = targetScope.getInstance(FavoriteFilterOptionInteractor::class.java),
            applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java),
            currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java),
            searchMap = targetScope.getInstance(SearchMap::class.java),
            resourceManager = targetScope.getInstance(ResourceManager::class.java),
            fragmentRouter = targetScope.getInstance(FragmentRouter::class.java),
            schedulers = targetScope.getInstance(SchedulersProvider::class.java),
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returning false here keeps Toothpick from caching the facade as a singleton in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * With no scope annotation, the facade is not bound to one named scope and can be created from
     * any scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

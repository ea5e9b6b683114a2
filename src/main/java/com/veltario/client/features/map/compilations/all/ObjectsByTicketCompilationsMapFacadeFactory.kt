/*
 * Builds ObjectsByTicketCompilationsMapFacade for Toothpick by taking each of its ten dependencies
 * from the given scope and passing them in constructor order. The factory declares neither a scope
 * annotation nor a singleton-in-scope annotation, so Toothpick does not keep the instance and each
 * request creates a new facade.
 */
package com.veltario.client.features.map.compilations.all

import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.compilations.CompilationObjectsInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor

import searchmap.old.implementation.SearchMap

import toothpick.Factory
import toothpick.Scope

// Toothpick finds the factory by the "$$Factory" class name suffix
class `ObjectsByTicketCompilationsMapFacade$$Factory` : Factory<ObjectsByTicketCompilationsMapFacade> {
    override fun createInstance(scope: Scope): ObjectsByTicketCompilationsMapFacade {
        // getTargetScope returns the scope it is given, so every dependency is resolved from the
        // caller's scope.
        with(getTargetScope(scope)) {
            // The arguments are positional, but each has a different type, so a reordered
            // constructor fails to compile instead of receiving swapped values.
            return ObjectsByTicketCompilationsMapFacade(
                getInstance(EstateListParametersParcelable::class.java),
                getInstance(SearchMap::class.java),
                getInstance(SchedulersProvider::class.java),
                getInstance(TicketInteractor::class.java),
                getInstance(CompilationObjectsInteractor::class.java),
                getInstance(CityInteractor::class.java),
                getInstance(ResourceManager::class.java),
                getInstance(CurrencyInteractor::class.java),
                getInstance(FavoriteInteractor::class.java),
                getInstance(FragmentRouter::class.java))
        }
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Returning false tells Toothpick not to keep the created facade as a singleton in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Returning false means the factory is not bound to a scope annotation, which matches
     * getTargetScope using the caller's scope as it is.
     */
    override fun hasScopeAnnotation(): Boolean = false
}

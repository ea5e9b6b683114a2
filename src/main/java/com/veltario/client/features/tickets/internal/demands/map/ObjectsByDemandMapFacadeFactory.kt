/*
 * Builds ObjectsByDemandMapFacade for Toothpick by resolving each of its seven constructor
 * arguments from the given scope. The factory reports no scope or singleton annotation, so the
 * singletonInScope call in the fragment's module binding is what makes the facade a per-scope
 * singleton. Because getTargetScope returns its argument unchanged, dependencies come from
 * whichever scope requests the instance.
 */
package com.veltario.client.features.tickets.internal.demands.map

import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.SearchFilterInteractor
import com.quararo.catalogs.city.CityInteractor
import searchmap.old.implementation.SearchMap
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `ObjectsByDemandMapFacade$$Factory` : Factory<ObjectsByDemandMapFacade> {
    override fun createInstance(scope: Scope): ObjectsByDemandMapFacade {
        getTargetScope(scope).run {
            // Argument order must match the constructor's parameter list, since each value is
            // resolved by type only.
            return ObjectsByDemandMapFacade(
                getInstance(EstateListParametersParcelable::class.java),
                getInstance(SchedulersProvider::class.java),
                getInstance(SearchMap::class.java),
                getInstance(SearchFilterInteractor::class.java),
                getInstance(TicketInteractor::class.java),
                getInstance(CityInteractor::class.java),
                getInstance(FragmentRouter::class.java)
            )
        }
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

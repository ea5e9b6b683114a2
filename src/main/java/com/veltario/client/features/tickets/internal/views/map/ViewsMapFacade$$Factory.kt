/*
 * A Toothpick factory builds ViewsMapFacade by pulling its seven constructor dependencies from the
 * scope it is given. getTargetScope returns that scope unchanged and both annotation flags are
 * false, so each createInstance call resolves in the caller's scope and returns a new instance.
 * Any reuse comes from the binding instead, such as the singletonInScope binding that
 * ViewsMapFragment installs.
 */
package com.veltario.client.features.tickets.internal.views.map

import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.shows.ShowsInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.catalogs.city.CityInteractor
import searchmap.old.implementation.SearchMap
import toothpick.Factory
import toothpick.Scope

class `ViewsMapFacade$$Factory` : Factory<ViewsMapFacade> {

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The arguments follow the ViewsMapFacade constructor order. The
     * EstateListParametersParcelable lookup needs a binding in the scope, and ViewsMapFragment's
     * module supplies it.
     */
    override fun createInstance(scope: Scope): ViewsMapFacade {
        with(getTargetScope(scope)) {
            return ViewsMapFacade(
                getInstance(EstateListParametersParcelable::class.java),
                getInstance(TicketInteractor::class.java),
                getInstance(ShowsInteractor::class.java),
                getInstance(SearchMap::class.java),
                getInstance(FragmentRouter::class.java),
                getInstance(CityInteractor::class.java),
                getInstance(SchedulersProvider::class.java)
            )
        }
    }
}

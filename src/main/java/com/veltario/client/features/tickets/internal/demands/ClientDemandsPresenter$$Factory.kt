/*
 * Builds a ClientDemandsPresenter from the scope it is given. The ticket id comes from the
 * PrimitiveWrapper bound under the TicketId qualifier name, and every other dependency is found by
 * type. All arguments are passed by position in constructor order. The Long cast is unchecked, so
 * a wrapper holding another type fails only when its value is read.
 */
package com.veltario.client.features.tickets.internal.demands

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.FilterHolder
import toothpick.Factory
import toothpick.Scope

class `ClientDemandsPresenter$$Factory` : Factory<ClientDemandsPresenter> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): ClientDemandsPresenter {
        val targetScope = getTargetScope(scope)
        return ClientDemandsPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(FilterHolder::class.java),
            targetScope.getInstance(TicketInteractor::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(SearchFilterInteractor::class.java),
            targetScope.getInstance(WallsInteractor::class.java),
            targetScope.getInstance(DeadlineInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    /**
     * Dependencies are resolved in the passed scope itself, so the presenter gets the FilterHolder
     * bound there. Neither flag below makes the presenter a singleton, so each createInstance call
     * returns a new one.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}

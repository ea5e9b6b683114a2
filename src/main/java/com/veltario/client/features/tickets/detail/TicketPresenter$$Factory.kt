/*
 * Builds a TicketPresenter from the Toothpick scope it is given. The ticket id and starting tab
 * come from PrimitiveWrapper bindings looked up by their qualifier class names as strings; the
 * other dependencies are found by type. The generic casts are unchecked, so a wrapper holding
 * another type fails only when its value is read. No scope annotation is declared, so each call
 * creates a new presenter.
 */
package com.veltario.client.features.tickets.detail

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

class `TicketPresenter$$Factory` : Factory<TicketPresenter> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): TicketPresenter {
        val targetScope = getTargetScope(scope)
        return TicketPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.CurrentTabTicket") as PrimitiveWrapper<Int>,
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(TicketInteractor::class.java),
            targetScope.getInstance(StubFacade::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}

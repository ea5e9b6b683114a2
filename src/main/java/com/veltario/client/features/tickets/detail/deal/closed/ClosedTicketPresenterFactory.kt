/*
 * Builds ClosedTicketPresenter for the Toothpick dependency-injection library. Each constructor
 * dependency is resolved from the scope passed in and handed to the constructor in declaration
 * order. The ticket id is looked up as a PrimitiveWrapper under the TicketId qualifier name and
 * cast to PrimitiveWrapper<Long> without a type check. Because getTargetScope returns the given
 * scope and both annotation flags are false, the presenter is resolved from the caller's scope and
 * is not bound to or kept in any scope.
 */
package com.veltario.client.features.tickets.detail.deal.closed

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.quararo.catalogs.office.OfficeInteractor

import toothpick.Factory
import toothpick.Scope

class `ClosedTicketPresenter$$Factory`() : Factory<ClosedTicketPresenter> {
    override fun createInstance(scope: Scope): ClosedTicketPresenter {
        val target = getTargetScope(scope)
        // The string must match the fully qualified qualifier name exactly, or the wrapper bound
        // for the ticket id is not found.
        val param1 = target.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>
        val param2 = target.getInstance(SchedulersProvider::class.java)
        val param3 = target.getInstance(TicketInteractor::class.java)
        val param4 = target.getInstance(BonusInteractor::class.java)
        val param5 = target.getInstance(EChatInteractor::class.java)
        val param6 = target.getInstance(OfficeInteractor::class.java)
        val param7 = target.getInstance(FragmentRouter::class.java)
        val param8 = target.getInstance(PhoneNumberFormatter::class.java)
        val param9 = target.getInstance(StubFacade::class.java)
        // Argument order must follow the constructor's parameter order, because several parameters
        // could otherwise be passed to the wrong slot.
        val presenter = ClosedTicketPresenter(param1, param2, param3, param4, param5, param6, param7, param8, param9)
        return presenter
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

/*
 * Builds a LeaseDealPresenter for Toothpick by taking each constructor dependency from the given
 * scope, in constructor order. The ticket id comes from the PrimitiveWrapper bound under the
 * TicketId name and is cast unchecked to PrimitiveWrapper<Long>. No scope annotation and no
 * singleton-in-scope annotation are reported, and the target scope is the one passed in, so no
 * instance is tied to a scope here.
 */
package com.veltario.client.features.tickets.detail.deal.lease

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import toothpick.Factory
import toothpick.Scope

class `LeaseDealPresenter$$Factory` : Factory<LeaseDealPresenter> {
    override fun createInstance(scope: Scope): LeaseDealPresenter {
        val factoryScope = getTargetScope(scope)
        return LeaseDealPresenter(factoryScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>, factoryScope.getInstance(SchedulersProvider::class.java), factoryScope.getInstance(TicketInteractor::class.java), factoryScope.getInstance(BonusInteractor::class.java), factoryScope.getInstance(EChatInteractor::class.java), factoryScope.getInstance(FragmentRouter::class.java), factoryScope.getInstance(PhoneNumberFormatter::class.java), factoryScope.getInstance(StubFacade::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

/*
 * Builds a SellDealPresenter from a Toothpick scope. Each constructor dependency is looked up by
 * class in the scope it is given, and the two PrimitiveWrapper values are looked up by qualifier
 * name, before all are passed to the constructor. Both annotation checks return false, and
 * getTargetScope returns its argument unchanged, so every lookup happens in the caller's scope.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import toothpick.Factory
import toothpick.Scope

class `SellDealPresenter$$Factory` : Factory<SellDealPresenter> {

    /**
     * getInstance with the raw PrimitiveWrapper class returns an unparameterized type, so the
     * casts to PrimitiveWrapper<Long> and PrimitiveWrapper<String> are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): SellDealPresenter {
        val targetScope = getTargetScope(scope)
        // The name strings match the qualified names of the TicketId and TicketTypeId annotations
        // on the presenter's constructor; a mismatch would look up a different binding.
        val ticketId = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>
        val ticketTypeId = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketTypeId") as PrimitiveWrapper<String>
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val stubFacade = targetScope.getInstance(StubFacade::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val ticketInteractor = targetScope.getInstance(TicketInteractor::class.java)
        val eChatInteractor = targetScope.getInstance(EChatInteractor::class.java)
        val bonusInteractor = targetScope.getInstance(BonusInteractor::class.java)
        val deniedActionInteractor = targetScope.getInstance(DeniedActionInteractor::class.java)
        val phoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        // The arguments are positional and must follow the constructor's parameter order; the two
        // routers, for example, come in fragment-then-dialog order.
        return SellDealPresenter(ticketId, ticketTypeId, schedulers, stubFacade, fragmentRouter, dialogRouter, ticketInteractor, eChatInteractor, bonusInteractor, deniedActionInteractor, phoneNumberFormatter, resourceManager)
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

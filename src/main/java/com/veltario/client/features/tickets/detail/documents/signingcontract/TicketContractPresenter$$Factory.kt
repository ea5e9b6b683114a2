/*
 * Builds a TicketContractPresenter from a Toothpick Scope. It resolves the contract id and ticket
 * id as named PrimitiveWrapper bindings, plus eight service dependencies, all from the scope that
 * getTargetScope returns. It then passes them to the presenter constructor in its declared order.
 * The remaining overrides report that the presenter carries neither a scope annotation nor a
 * singleton-in-scope annotation.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.dratatix.KeyValueCipherStorage
import toothpick.Factory
import toothpick.Scope

class `TicketContractPresenter$$Factory` : Factory<TicketContractPresenter> {

    public override fun createInstance(scope: Scope): TicketContractPresenter {
        // getTargetScope returns the given scope unchanged, so every lookup below resolves in the
        // caller's scope.
        val target = getTargetScope(scope)

        // The binding name matches the qualifier annotation on the constructor parameter. The
        // unchecked cast assumes that binding holds a Long wrapper.
        val contractId = target.getInstance(
            PrimitiveWrapper::class.java,
            "com.veltario.client.di.TicketContractId"
        ) as PrimitiveWrapper<Long>

        val ticketId = target.getInstance(
            PrimitiveWrapper::class.java,
            "com.veltario.client.di.TicketId"
        ) as PrimitiveWrapper<Long>

        val ticketContractInteractor = target.getInstance(TicketContractInteractor::class.java)
        val ticketInteractor = target.getInstance(TicketInteractor::class.java)
        val stubFacade = target.getInstance(StubFacade::class.java)
        val dialogRouter = target.getInstance(DialogRouter::class.java)
        val keyValueCipherStorage = target.getInstance(KeyValueCipherStorage::class.java)
        val loaderOverlayInteractor = target.getInstance(LoaderOverlayInteractor::class.java)
        val fragmentRouter = target.getInstance(FragmentRouter::class.java)
        val schedulers = target.getInstance(SchedulersProvider::class.java)

        // Both ids are PrimitiveWrapper<Long>, so swapping contractId and ticketId here would
        // still compile but load the wrong data.
        return TicketContractPresenter(
            contractId,
            ticketId,
            ticketContractInteractor,
            ticketInteractor,
            stubFacade,
            dialogRouter,
            keyValueCipherStorage,
            loaderOverlayInteractor,
            fragmentRouter,
            schedulers
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so the factory declares no scope or singleton binding for the
     * presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}

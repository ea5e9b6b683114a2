/*
 * Builds the bank list presenter for Toothpick by pulling each constructor dependency out of the
 * scope it is asked from. Most dependencies are looked up by class alone. The three
 * PrimitiveWrapper values are looked up by class plus a qualifier name, then cast to their Boolean
 * or Long type without a check. The arguments are positional, so their order must match the
 * presenter's constructor exactly.
 */
package com.veltario.client.features.mortgage.banklist

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.MortgageListInteractor
import com.quararo.mortgage.bank.MortgageBankInteractor
import com.quararo.mortgageui.MortgageNavigator

import toothpick.Factory
import toothpick.Scope

class `MortgageBankListPresenter$$Factory` : Factory<MortgageBankListPresenter> {
    override fun createInstance(scope: Scope): MortgageBankListPresenter {
        val scopeToAccess = getTargetScope(scope)

        // The two PrimitiveWrapper<Boolean> arguments share a type, so swapping the MortgageStatus
        // and FromTicket lookups would still compile but hand each value to the wrong parameter.
        return MortgageBankListPresenter(
            scopeToAccess.getInstance(ResourceManager::class.java),
            scopeToAccess.getInstance(MortgageListInteractor::class.java),
            scopeToAccess
                .getInstance(
                    PrimitiveWrapper::class.java,
                    "com.quararo.mortgageui.di.MortgageStatus"
                ) as PrimitiveWrapper<Boolean>,
            scopeToAccess
                .getInstance(
                    PrimitiveWrapper::class.java,
                    "com.quararo.mortgageui.di.FromTicket"
                ) as PrimitiveWrapper<Boolean>,
            scopeToAccess
                .getInstance(
                    PrimitiveWrapper::class.java,
                    "com.quararo.mortgageui.di.MortgageFilterId"
                ) as PrimitiveWrapper<Long>,
            scopeToAccess.getInstance(SchedulersProvider::class.java),
            scopeToAccess.getInstance(MortgageBankInteractor::class.java),
            scopeToAccess.getInstance(NetworkStatusReceiver::class.java),
            scopeToAccess.getInstance(CurrencyInteractor::class.java),
            scopeToAccess.getInstance(MortgageNavigator::class.java),
            scopeToAccess.getInstance(StubFacade::class.java),
            scopeToAccess.getInstance(FragmentRouter::class.java),
            scopeToAccess.getInstance(MortgageFilterInteractor::class.java),
            scopeToAccess.getInstance(ApplicationBannerFacade::class.java),
            scopeToAccess.getInstance(DeniedActionInteractor::class.java),
        )
    }

    /**
     * Returns the given scope unchanged, so every lookup runs against whichever scope requested
     * the presenter.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so Toothpick neither ties the presenter to an annotated scope nor
     * keeps it there as a singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

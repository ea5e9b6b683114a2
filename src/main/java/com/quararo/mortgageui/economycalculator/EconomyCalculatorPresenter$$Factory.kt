/*
 * Builds EconomyCalculatorPresenter from the scope it is asked in. It takes three PrimitiveWrapper
 * values by qualifier name, which EconomyCalculatorFragment's injector binds from its arguments.
 * It also takes the schedulers, the router, and the currency and mortgage filter interactors. Each
 * createInstance call constructs a new presenter.
 */
package com.quararo.mortgageui.economycalculator

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import toothpick.Factory
import toothpick.Scope

class `EconomyCalculatorPresenter$$Factory` : Factory<EconomyCalculatorPresenter> {

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): EconomyCalculatorPresenter {
        // getTargetScope returns the given scope unchanged, so every lookup runs in the caller's
        // scope.
        val targetScope = getTargetScope(scope)
        return EconomyCalculatorPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.MortgageFilterId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.MortgageLowPercent") as PrimitiveWrapper<Float>,
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.quararo.mortgageui.di.EconomyCalculatorPayment") as PrimitiveWrapper<Float>,
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java),
            targetScope.getInstance(MortgageFilterInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags are false, so nothing here ties the presenter to one scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}

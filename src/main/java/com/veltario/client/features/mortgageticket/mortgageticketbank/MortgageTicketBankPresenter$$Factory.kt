/*
 * Builds MortgageTicketBankPresenter for Toothpick. createInstance takes each constructor argument
 * from the scope it is given and passes them by position, so the order of the getInstance calls
 * must match the constructor's parameter order. The ticket id comes from a binding named after the
 * TicketId qualifier. Both annotation checks answer false, so the presenter is unscoped and each
 * request builds a new one.
 */
package com.veltario.client.features.mortgageticket.mortgageticketbank

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import toothpick.Factory
import toothpick.Scope

class `MortgageTicketBankPresenter$$Factory` : Factory<MortgageTicketBankPresenter> {
    /**
     * A class literal cannot carry the Long type argument, so the named PrimitiveWrapper is cast
     * to PrimitiveWrapper<Long> without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): MortgageTicketBankPresenter {
        val targetScope = getTargetScope(scope)
        return MortgageTicketBankPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(TicketInteractor::class.java),
            targetScope.getInstance(PhoneNumberFormatter::class.java),
            targetScope.getInstance(CityInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java),
            targetScope.getInstance(EChatInteractor::class.java),
            targetScope.getInstance(StubFacade::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    /**
     * Dependencies resolve in the scope that made the request.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}

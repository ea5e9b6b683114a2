/*
 * Builds BuyDealPresenter for Toothpick by resolving each constructor dependency from the given
 * scope and passing them in constructor order. The two PrimitiveWrapper values are resolved by
 * qualifier name, because the raw class alone cannot tell the ticket id from the ticket type id.
 * The factory declares neither a scope annotation nor a singleton, so Toothpick's contract means
 * each createInstance call builds a new presenter.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.compilations.CompilationObjectsInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.filter.SearchFilterInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor

import toothpick.Factory
import toothpick.Scope

class `BuyDealPresenter$$Factory` : Factory<BuyDealPresenter> {
    /**
     * Resolves every dependency from the target scope, which here is the scope passed in, and then
     * calls the constructor once.
     */
    override fun createInstance(scope: Scope): BuyDealPresenter {
        val targetScope = getTargetScope(scope)
        // The name string is the qualifier annotation's full class name, so it must match the
        // @TicketId annotation on the constructor parameter. The generic cast is not checked at
        // runtime.
        val arg0: PrimitiveWrapper<Long> = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketId") as PrimitiveWrapper<Long>
        // Same lookup with the TicketTypeId qualifier. Without the name, both wrappers would
        // resolve to the same unqualified binding.
        val arg1: PrimitiveWrapper<String> = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.TicketTypeId") as PrimitiveWrapper<String>
        // The remaining dependencies are looked up by class alone, with no qualifier.
        val arg2: SchedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val arg3: StubFacade = targetScope.getInstance(StubFacade::class.java)
        val arg4: FragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val arg5: DialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val arg6: ApplicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val arg7: MortgageFilterInteractor = targetScope.getInstance(MortgageFilterInteractor::class.java)
        val arg8: TicketInteractor = targetScope.getInstance(TicketInteractor::class.java)
        val arg9: CompilationObjectsInteractor = targetScope.getInstance(CompilationObjectsInteractor::class.java)
        val arg10: FavoriteEstateDelegate = targetScope.getInstance(FavoriteEstateDelegate::class.java)
        val arg11: FavoriteInteractor = targetScope.getInstance(FavoriteInteractor::class.java)
        val arg12: ViewedObjectsInteractor = targetScope.getInstance(ViewedObjectsInteractor::class.java)
        val arg13: DeniedActionInteractor = targetScope.getInstance(DeniedActionInteractor::class.java)
        val arg14: EChatInteractor = targetScope.getInstance(EChatInteractor::class.java)
        val arg15: SearchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java)
        val arg16: BonusInteractor = targetScope.getInstance(BonusInteractor::class.java)
        val arg17: StreetInteractor = targetScope.getInstance(StreetInteractor::class.java)
        val arg18: TractInteractor = targetScope.getInstance(TractInteractor::class.java)
        val arg19: DistrictInteractor = targetScope.getInstance(DistrictInteractor::class.java)
        val arg20: CurrencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
        val arg21: MetroStationInteractor = targetScope.getInstance(MetroStationInteractor::class.java)
        val arg22: PhoneNumberFormatter = targetScope.getInstance(PhoneNumberFormatter::class.java)
        val arg23: ResourceManager = targetScope.getInstance(ResourceManager::class.java)
        // The arguments follow the constructor's parameter order exactly. arg0 to arg16 are the
        // leading parameters, and arg17 to arg23 are the values the presenter copies into private
        // fields.
        return BuyDealPresenter(
            arg0,
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            arg7,
            arg8,
            arg9,
            arg10,
            arg11,
            arg12,
            arg13,
            arg14,
            arg15,
            arg16,
            arg17,
            arg18,
            arg19,
            arg20,
            arg21,
            arg22,
            arg23
        )
    }

    /**
     * Returns the given scope unchanged, so dependencies come from whatever scope the caller
     * supplies.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Without a scope annotation, the presenter is not tied to a particular scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}

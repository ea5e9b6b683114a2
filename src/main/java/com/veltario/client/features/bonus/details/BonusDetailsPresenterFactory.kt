/*
 * Builds BonusDetailsPresenter for the Toothpick injector by resolving each of its fourteen
 * constructor dependencies from a scope and passing them by name. Most lookups go by class alone,
 * while the two PrimitiveWrapper values are told apart by a qualifier name string and cast to
 * PrimitiveWrapper<Long>. The factory reports no scope or singleton annotation and resolves
 * everything from the scope it is handed.
 */
package com.veltario.client.features.bonus.details

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.features.bonus.BonusHelper
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `BonusDetailsPresenter$$Factory` : Factory<BonusDetailsPresenter> {
    /**
     * Silences the warnings from the two unchecked casts to PrimitiveWrapper<Long> below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): BonusDetailsPresenter {
            // getTargetScope returns its argument, so every lookup uses the caller's scope.
            val targetScope = getTargetScope(scope)
            var param1 = targetScope.getInstance(FragmentRouter::class.java);
            var param2 = targetScope.getInstance(DialogRouter::class.java);
            var param3 = targetScope.getInstance(ResourceManager::class.java);
            var param4 = targetScope.getInstance(SchedulersProvider::class.java);
            var param5 = targetScope.getInstance(BonusInteractor::class.java);
            var param6 = targetScope.getInstance(OfficeInteractor::class.java);
            var param7 = targetScope.getInstance(ApplicationCityInteractor::class.java);
            // The name string must match the one the company id was bound under; it is
            // BonusCompanyId's qualified name, so moving or renaming that annotation means
            // updating it here.
            var param8 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.BonusCompanyId") as PrimitiveWrapper<Long>;
            // Same lookup for the city id under CityId's qualified name; swapping the two strings
            // would silently exchange company and city ids, since both share one type.
            var param9 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.coreandroid.di.CityId") as PrimitiveWrapper<Long>;
            var param10 = targetScope.getInstance(ProfileInteractorClient::class.java);
            var param11 = targetScope.getInstance(CurrencyInteractor::class.java);
            var param12 = targetScope.getInstance(StubFacade::class.java);
            var param13 = targetScope.getInstance(PhoneNumberFormatter::class.java);
            var param14 = targetScope.getInstance(BonusHelper::class.java);
            // Named arguments tie each value to its parameter, so reordering the constructor
            // cannot misassign the same-typed ids.
            return BonusDetailsPresenter(
                fragmentRouter = param1,
                dialogRouter = param2,
                resourceManager = param3,
                schedulers = param4,
                bonusInteractor = param5,
                officeInteractor = param6,
                applicationCityInteractor = param7,
                companyId = param8,
                cityId = param9,
                profileInteractor = param10,
                currencyInteractor = param11,
                stubFacade = param12,
                phoneNumberFormatter = param13,
                bonusHelper = param14
            )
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

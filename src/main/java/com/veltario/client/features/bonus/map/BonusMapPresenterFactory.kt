/*
 * Builds BonusMapPresenter for Toothpick by looking up each constructor argument in the given
 * scope by type, in constructor order. The company id list is looked up by type together with a
 * name string. The factory reports no scope annotation and no singleton, resolves in whatever
 * scope it is handed, and creates a new presenter on every call.
 */
package com.veltario.client.features.bonus.map

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.features.bonus.BonusHelper
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `BonusMapPresenter$$Factory` : Factory<BonusMapPresenter> {

    override fun createInstance(scope: Scope): BonusMapPresenter {
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(FragmentRouter::class.java)
        val param2 = targetScope.getInstance(ResourceManager::class.java)
        val param3 = targetScope.getInstance(SchedulersProvider::class.java)
        val param4 = targetScope.getInstance(BonusInteractor::class.java)
        val param5 = targetScope.getInstance(CityInteractor::class.java)
        val param6 = targetScope.getInstance(CurrencyInteractor::class.java)
        val param7 = targetScope.getInstance(ProfileInteractorClient::class.java)
        val param8 = targetScope.getInstance(BonusHelper::class.java)
        val param9 = targetScope.getInstance(StubFacade::class.java)
        val param10 = targetScope.getInstance(ApplicationCityInteractor::class.java)
        // The cast is unchecked because lookup by List::class.java carries no element type. The
        // name string must match the one the id list is bound under, or this lookup will not find
        // it.
        @Suppress("UNCHECKED_CAST")
        val param11 = targetScope.getInstance(
            List::class.java,
            "com.veltario.client.di.BonusCompaniesIds"
        ) as List<Long>
        // Arguments are positional and follow the constructor's order, so a change to the
        // constructor needs the same change here.
        return BonusMapPresenter(
            param1,
            param2,
            param3,
            param4,
            param5,
            param6,
            param7,
            param8,
            param9,
            param10,
            param11
        )
    }

    /**
     * Returns the scope unchanged, so every lookup above resolves from the caller's scope.
     */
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

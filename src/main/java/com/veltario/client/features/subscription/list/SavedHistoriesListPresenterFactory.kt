/*
 * Builds SavedHistoriesListPresenter for the Toothpick injector by resolving each constructor
 * dependency from the scope it is given. Every getInstance call goes through getTargetScope, which
 * returns that scope unchanged. Both annotation checks return false, so the factory declares
 * neither a scope nor a singleton binding.
 */
package com.veltario.client.features.subscription.list

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.callforauthorization.CallForAuthorizationInteractor
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `SavedHistoriesListPresenter$$Factory`: Factory<SavedHistoriesListPresenter> {
    /**
     * Arguments follow the constructor's parameter order. Adding, removing or reordering presenter
     * parameters means editing this list to match, and a type mismatch fails compilation.
     */
    override fun createInstance(scope: Scope): SavedHistoriesListPresenter {
        return SavedHistoriesListPresenter(
            getTargetScope(scope).getInstance(SavedHistoryInteractor::class.java),
            getTargetScope(scope).getInstance(CurrencyInteractor::class.java),
            getTargetScope(scope).getInstance(StreetInteractor::class.java),
            getTargetScope(scope).getInstance(TractInteractor::class.java),
            getTargetScope(scope).getInstance(DistrictInteractor::class.java),
            getTargetScope(scope).getInstance(ResourceManager::class.java),
            getTargetScope(scope).getInstance(FragmentRouter::class.java),
            getTargetScope(scope).getInstance(DialogRouter::class.java),
            getTargetScope(scope).getInstance(MetroStationInteractor::class.java),
            getTargetScope(scope).getInstance(ApplicationBannerFacade::class.java),
            getTargetScope(scope).getInstance(StubFacade::class.java),
            getTargetScope(scope).getInstance(SchedulersProvider::class.java),
            getTargetScope(scope).getInstance(ProfileInteractorClient::class.java),
            getTargetScope(scope).getInstance(CallForAuthorizationInteractor::class.java),
        )
    }

    /**
     * Returns the caller's scope as is, so dependencies are looked up wherever the presenter is
     * requested.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * False here means Toothpick is not told to keep one presenter per scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}

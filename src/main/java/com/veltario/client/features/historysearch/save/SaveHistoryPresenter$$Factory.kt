/*
 * Builds a SaveHistoryPresenter for Toothpick by looking up each of its twelve constructor
 * dependencies in the requesting scope and passing them by name. No scope annotation is reported
 * and getTargetScope returns its argument unchanged, so lookups happen in whichever scope asks for
 * the presenter rather than in a fixed one. No singleton flag is set either, so each
 * createInstance call yields a new presenter.
 */
package com.veltario.client.features.historysearch.save

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.filter.SearchFilterInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import toothpick.Factory
import toothpick.Scope

class `SaveHistoryPresenter$$Factory` : Factory<SaveHistoryPresenter> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): SaveHistoryPresenter {
        // Resolution goes through getTargetScope so that changing the target scope would move
        // every lookup below at once; today it is the same scope that was passed in.
        val targetScope = getTargetScope(scope)
        // The order of these lookups does not matter to the presenter; only the named arguments
        // below decide which value reaches which parameter.
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val searchFilterInteractor = targetScope.getInstance(SearchFilterInteractor::class.java)
        val savedHistoryInteractor = targetScope.getInstance(SavedHistoryInteractor::class.java)
        val snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
        val overlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val metroStationInteractor = targetScope.getInstance(MetroStationInteractor::class.java)
        val currencyInteractor = targetScope.getInstance(CurrencyInteractor::class.java)
        val streetInteractor = targetScope.getInstance(StreetInteractor::class.java)
        val tractInteractor = targetScope.getInstance(TractInteractor::class.java)
        val districtInteractor = targetScope.getInstance(DistrictInteractor::class.java)
        val resource = targetScope.getInstance(ResourceManager::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        return SaveHistoryPresenter(
            schedulers = schedulers,
            searchFilterInteractor = searchFilterInteractor,
            savedHistoryInteractor = savedHistoryInteractor,
            snackBarInteractor = snackBarInteractor,
            overlayInteractor = overlayInteractor,
            metroStationInteractor = metroStationInteractor,
            currencyInteractor = currencyInteractor,
            streetInteractor = streetInteractor,
            tractInteractor = tractInteractor,
            districtInteractor = districtInteractor,
            resource = resource,
            dialogRouter = dialogRouter
        )
    }

    /**
     * False means Toothpick does not cache the result in the scope, so each injection point gets
     * its own presenter instance.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope
}

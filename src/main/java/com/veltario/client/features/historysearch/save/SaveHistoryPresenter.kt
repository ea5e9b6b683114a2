/*
 * Drives the save-search dialog. On creation it turns the current search filter into a display
 * model and pushes it to the view. On save it creates a saved-history subscription and shows the
 * loader overlay while the request runs. Success sends analytics, broadcasts a result, closes the
 * dialog and shows a snack bar; failure hides the overlay and gives the view an error with a retry
 * that repeats the same save.
 */
package com.veltario.client.features.historysearch.save

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents
import com.veltario.client.buisness.analytics.subscriptions.SubscriptionsAnalyticEvent
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.filter.SearchFilterInteractor
import com.veltario.searchhistory.data.SearchHistory
import com.veltario.searchhistory.data.toUi
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import java.util.Date
import android.view.View

class SaveHistoryPresenter(
    override val schedulers: SchedulersProvider,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val savedHistoryInteractor: SavedHistoryInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val overlayInteractor: LoaderOverlayInteractor,
    private val metroStationInteractor: MetroStationInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val streetInteractor: StreetInteractor,
    private val tractInteractor: TractInteractor,
    private val districtInteractor: DistrictInteractor,
    private val resource: ResourceManager,
    private val dialogRouter: DialogRouter
) : RxMvpPresenter<SaveHistoryView>() {

    /**
     * Runs at construction, so the filter summary is read only once; later changes to the search
     * filter are not reflected while the dialog is open.
     */
    init {
        val filter = searchFilterInteractor.get()
        val data = SearchHistory(-1, Date(), filter).toUi(
            resource,
            buttonTextCount = "",
            streetInteractor = streetInteractor,
            tractInteractor = tractInteractor,
            districtInteractor = districtInteractor,
            currencyInteractor = currencyInteractor,
            metroStationInteractor = metroStationInteractor
        )
        // Going through viewState lets Moxy hold the command until a view attaches, since no view
        // is attached yet during construction.
        viewState.showData(data)
    }


    fun onExit() {
        dialogRouter.exit()
    }

    fun onSaveClick(notification: Boolean, fromMap: Boolean) {
        bindSubscriptionAsync(
            savedHistoryInteractor.create(notification),
            {
                // The overlay started by the last lambda is stopped here on success, and onError
                // stops it on failure, so neither path leaves it showing.
                overlayInteractor.finishLoading()
                AnalyticsInteractor.sendEvent(SubscriptionsAnalyticEvent.SUBSCRIPTIONS_ADD)
                // The map-specific event is sent in addition to the general subscriptions event,
                // never instead of it.
                if (fromMap)
                AnalyticsInteractor.sendEvent(EstateAnalyticEvents.SUBSCRIPTIONS_MAP_ADD)
                // notifies result listeners that the search has been saved
                ResultBroadcasters.sendResult(
                    9218,
                    0L
                )
                onExit()
                snackBarInteractor.short(R.string.search_history_is_saved)
            },
            {
                onError(it) {
                    // Retry calls onSaveClick again with the same notification and fromMap values,
                    // which issues a new create request and a new subscription.
                    onSaveClick(notification, fromMap)
                }
            },
            {
                overlayInteractor.startLoading()
            }
        )
    }

    private fun onError(e: Throwable, retry: () -> Unit) {
        overlayInteractor.finishLoading()
        viewState.showError(e, retry)
    }

    fun showSnackBar(view: View, res: Int) {
        snackBarInteractor.dialogShort(view, res)
    }
}

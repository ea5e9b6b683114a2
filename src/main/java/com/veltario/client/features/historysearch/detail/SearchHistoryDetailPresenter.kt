/*
 * Drives a screen that shows one stored search-history entry and lets the user save it, delete it,
 * toggle its notifications or run its search again. loadData fetches the entry by id, counts the
 * results for its filter and turns both into UI data, storing the entry in searchHistoryState on
 * the way. Every later action copies and edits that stored entry, writes the copy through
 * savedHistoryInteractor, and pushes it back into the relay only after success. Failures go
 * through onError, whose alert button re-runs the same action. Running the search saves the
 * filter, then rebuilds navigation onto the filter and estate list screens.
 */
package com.veltario.client.features.historysearch.detail

import android.view.View
import com.talmetec.AnalyticsInteractor
import com.core.models.data.estate.list.DefaultEstateListParameters
import com.core.models.data.filter.getButtonCountText
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.data.subscription.SearchHistoryIsExistsException
import com.veltario.client.di.NeedReplaceTab
import com.veltario.client.di.SearchHistoryId
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.SearchFilterScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.veltario.searchhistory.analytics.SearchHistoryAnalyticEvent
import com.veltario.searchhistory.data.SearchHistory
import com.veltario.searchhistory.data.toUi
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import network.HttpError
import java.text.NumberFormat

/**
 * The two PrimitiveWrapper parameters differ only in type argument, so their qualifier annotations
 * are what tell them apart when they are resolved by name.
 */
class SearchHistoryDetailPresenter(
    @SearchHistoryId
    private val historyId: PrimitiveWrapper<Long>,
    @NeedReplaceTab
    private val needReplaceTab: PrimitiveWrapper<Boolean>,
    private val searchHistoryInteractor: SearchHistoryInteractor,
    private val savedHistoryInteractor: SavedHistoryInteractor,
    private val metroStationInteractor: MetroStationInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val streetInteractor: StreetInteractor,
    private val tractInteractor: TractInteractor,
    private val districtInteractor: DistrictInteractor,
    private val resource: ResourceManager,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val dialogRouter: DialogRouter,
    private val rootFragmentRouter: RootFragmentRouter,
    private val fragmentRouter: FragmentRouter,
    override val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val stubFacade: StubFacade
) : RxMvpPresenter<SearchHistoryDetailView>(), PlaceholderView.Listener {
    /**
     * Unwrapped once at construction, so the first load and every retry query the same entry.
     */
    private val id = historyId.value
    /**
     * Holds the latest known history and stays empty until loadData's count succeeds, so the !!
     * reads in the click handlers assume loading has finished; a relay never emits errors, so a
     * failed request cannot end this stream.
     */
    private val searchHistoryState = BehaviorRelay.create<SearchHistory>()

    init {
        // Loading starts before the subscription below, which still gets the value because a
        // BehaviorRelay replays its latest item to new subscribers.
        loadData()
        // Only changes in isSaved pass, so a notification toggle alone is dropped here and
        // onNotificationsChanged updates the switch itself.
        searchHistoryState.distinctUntilChanged { a, b ->
            a.isSaved == b.isSaved
        }.bindSubscriptionAsync(
            { history ->
                viewState.changeNotificationsSwitchVisibility(history.isSaved)
                viewState.setNotifications(history.notificationEnabled)
            }
        )
    }

    fun onBack() {
        dialogRouter.exit()
    }

    fun onShowClick() {
        updateHistory()
    }

    fun onDeleteClick() {
        AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_ITEM_DELETE)

        // The copy is taken now, before confirmation, so the dialog deletes the entry as it was
        // when the button was pressed; calling this before loadData has stored a value throws.
        val history = searchHistoryState.value!!.copy(
            isSaved = false,
            notificationEnabled = false
        )
        // Nothing is written until the positive button runs deleteSearch.
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                messageResId = R.string.save_history_delete_message,
                negativeTextResId = R.string.shared_cancel,
                positiveTextResId = R.string.shared_delete,
                positiveTextColor = ColorDesc.systemError,
                positiveAction = { deleteSearch(history) }
            )
        )
    }

    fun onSaveClick() {
        AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_ITEM_SAVE)

        val saveHistory = true
        // Saving turns notifications on too, since both flags take the single saveHistory value.
        val history = searchHistoryState.value!!.copy(
            isSaved = saveHistory,
            notificationEnabled = saveHistory
        )
        // The relay is updated only in onComplete, so a failed save leaves the stored state
        // unchanged while the view is told setSaved(false).
        updateIfPossible(history, saveHistory).bindSubscriptionAsync(
            onComplete = {
                viewState.fillAlert(AlertUi.Empty)
                loaderOverlayInteractor.finishLoading()
                searchHistoryState.accept(history)
                sendResult()
                viewState.showSaveSuccess()
                viewState.setSaved(true)
            },
            onError = {
                viewState.setSaved(false)
                onError(it, ::onSaveClick)
            },
            onSubscribe = {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    /**
     * Writes directly through update, without the equal-filter check that saving goes through.
     */
    fun onNotificationsChanged(enabled: Boolean) {
        if (enabled) {
            AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_ITEM_NOTIFICATION_ON)
        } else {
            AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_ITEM_NOTIFICATION_OFF)
        }

        val history = searchHistoryState.value!!.copy(notificationEnabled = enabled)
        // On failure the switch goes back to !enabled, and the alert's retry calls this method
        // again with the same value, which sends the analytics event once more.
        savedHistoryInteractor.update(history).bindSubscriptionAsync(
            onComplete = {
                viewState.fillAlert(AlertUi.Empty)
                loaderOverlayInteractor.finishLoading()
                searchHistoryState.accept(history)
                viewState.setNotifications(enabled)
            },
            onError = {
                viewState.setNotifications(!enabled)
                onError(it, { onNotificationsChanged(enabled) })
            },
            onSubscribe = {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    /**
     * Reached only from the placeholder, through onStubErrorActionClick.
     */
    private fun onRetryClick() {
        loadData()
    }

    /**
     * Mirrors onSaveClick with save = false, so no existence check runs; on failure the view
     * returns to saved and the retry reuses the same prepared copy.
     */
    private fun deleteSearch(history: SearchHistory) {
        updateIfPossible(history, false).bindSubscriptionAsync(
            onComplete = {
                viewState.fillAlert(AlertUi.Empty)
                loaderOverlayInteractor.finishLoading()
                searchHistoryState.accept(history)
                sendResult()
                viewState.showDeleteSuccess()
                viewState.setSaved(false)
            },
            onError = {
                viewState.setSaved(true)
                onError(it, { deleteSearch(history) })
            },
            onSubscribe = {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    /**
     * After a successful save or delete, broadcasts the same 0L payload under three fixed result
     * codes to whatever listeners are registered for them.
     */
    private fun sendResult() {
        ResultBroadcasters.sendResult(9218, 0L)
        ResultBroadcasters.sendResult(9219, 0L)
        ResultBroadcasters.sendResult(9220, 0L)
    }

    /**
     * A save goes ahead only if no saved entry with an equal filter exists; for example, if
     * isExistsEqualFilter emits true, update is never called and the Completable fails with
     * SearchHistoryIsExistsException, which onError shows as its own message.
     */
    private fun updateIfPossible(
        history: SearchHistory,
        save: Boolean
    ): Completable {
        if (save) {
            return savedHistoryInteractor.isExistsEqualFilter(history)
                .flatMapCompletable { isExists ->
                    if (isExists) {
                        Completable.error(SearchHistoryIsExistsException())
                    } else {
                        savedHistoryInteractor.update(history)
                    }
                }
        } else {
            return savedHistoryInteractor.update(history)
        }
    }

    /**
     * getById is chained into getCount for that entry's filter, so a failure in either reaches the
     * same onError and shows a placeholder rather than an alert.
     */
    private fun loadData() {
        searchHistoryInteractor.getById(id).flatMap { history ->
            searchFilterInteractor.getCount(history.filter).map { count ->
                val classFilterCount = count.toFilterCount(history.filter.`class`)
                // The count is first narrowed to the filter's class; the button text uses the
                // default-locale NumberFormat.
                val buttonText = classFilterCount.getButtonCountText(
                    history.filter.isCottageVillage,
                    resource,
                    NumberFormat.getInstance()
                )

                // Stored before the mapping to UI data, so the relay holds the entry even if toUi
                // fails afterwards.
                searchHistoryState.accept(history)

                history.toUi(
                    resourceManager = resource,
                    buttonTextCount = buttonText,
                    streetInteractor = streetInteractor,
                    tractInteractor = tractInteractor,
                    districtInteractor = districtInteractor,
                    currencyInteractor = currencyInteractor,
                    metroStationInteractor = metroStationInteractor
                )
            }
        }.bindSubscriptionAsync(
            onSuccess = {
                viewState.showData(it)
            },
            onError = {
                if (it.isNetworkError) {
                    // The presenter itself is the placeholder listener, so the placeholder's
                    // action comes back to onStubErrorActionClick and reloads.
                    viewState.showPlaceholder(
                        PlaceholderUiData.NetworkError(this)
                    )
                } else {
                    viewState.showPlaceholder(
                        PlaceholderUiData.ServiceError(this)
                    )
                }
            },
            onSubscribe = {
                viewState.showLoader()
            }
        )
    }

    private fun onCloseAlertClick() {
        viewState.fillAlert(AlertUi.Empty)
    }

    /**
     * Saves only the current entry's filter, through searchHistoryInteractor rather than
     * savedHistoryInteractor, and navigates once that completes; on failure onError stops the
     * loader instead.
     */
    private fun updateHistory() {
        searchHistoryInteractor.saveSearch(searchHistoryState.value!!.filter).bindSubscriptionAsync(
            onComplete = {
                loaderOverlayInteractor.finishLoading()
                replaceTabIfNeedAndForwardOnSearch()
            },
            onError = { onError(it, ::updateHistory) },
            onSubscribe = { loaderOverlayInteractor.startLoading() }
        )
    }

    /**
     * Every error stops the loader first. The existence check is tested before the network test,
     * and a server HttpError before the generic case; in each alert the button re-runs function
     * and close only clears the alert.
     */
    private fun onError(e: Throwable, function: () -> Unit) {
        loaderOverlayInteractor.finishLoading()
        when {
            // This case shows a dedicated message with no retry action.
            e is SearchHistoryIsExistsException -> {
                viewState.showSavedHistoryExistsError()
            }
            e.isNetworkError -> {
                viewState.fillAlert(
                    AlertUi.NetworkError(
                        onButtonClick = function,
                        onCloseClick = ::onCloseAlertClick
                    )
                )
            }
            e is HttpError && e.isServerError() -> {
                viewState.fillAlert(
                    AlertUi.ServiceError(
                        onButtonClick = function,
                        onCloseClick = ::onCloseAlertClick
                    )
                )
            }
            else -> {
                viewState.fillAlert(
                    AlertUi.SimpleError(
                        onButtonClick = function,
                        onCloseClick = ::onCloseAlertClick
                    )
                )
            }
        }
    }

    private fun replaceTabIfNeedAndForwardOnSearch() {
        AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_ITEM_FILTER)

        // Leaves the root stack and reopens the bottom tabs on SEARCH before the search chain is
        // built; shown from the filter, the history's dialogs close instead.
        if (needReplaceTab.value) {
            rootFragmentRouter.exit()
            rootFragmentRouter.forward(BottomTabsScreen(BottomTabs.SEARCH, false))
        } else dialogRouter.closeAll()

        // Runs after either branch, resetting the fragment stack to the filter screen followed by
        // the estate list.
        fragmentRouter.newRootChain(
            SearchFilterScreen(),
            EstateListScreen(DefaultEstateListParameters(null))
        )
    }

    /**
     * Retry action of the load-failure placeholder.
     */
    override fun onStubErrorActionClick() = onRetryClick()

    override fun onStubActionClick() = stubFacade.onActionClick()

    /**
     * Never called inside the presenter; the caller supplies both the View to anchor on and the
     * message id.
     */
    fun showSnackBar(view: View, messageId: Int) {
        snackBarInteractor.dialogShort(view, messageId)
    }

    companion object
}

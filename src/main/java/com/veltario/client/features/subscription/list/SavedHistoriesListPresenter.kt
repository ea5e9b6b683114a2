/*
 * Shows saved search histories as a paged list. PaginatorV2 pulls each page through requestPage,
 * which fetches 15 records and converts each one to SearchHistoryPreviewUi using the catalog
 * interactors. The paginator's controller then forwards loading, data, empty and error states to
 * viewState. Construction starts the first load, feeds three banner types into a relay and may
 * open a call-for-authorization dialog. Result listeners added in init are removed in onDestroy,
 * and user actions either go back into the paginator or go to the routers.
 */
package com.veltario.client.features.subscription.list

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.subscriptions.SubscriptionsAnalyticEvent
import com.veltario.client.buisness.callforauthorization.CallForAuthorizationInteractor
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.CallForAuthorisationScreen
import com.veltario.client.navigation.SearchHistoryDetailScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.searchhistory.data.SearchHistoryPreviewUi
import com.veltario.searchhistory.data.toPreviewUi
import com.veltario.uikit.StubView
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Single

import timber.log.Timber

class SavedHistoriesListPresenter(
    private val savedHistoryInteractor: SavedHistoryInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val streetInteractor: StreetInteractor,
    private val tractInteractor: TractInteractor,
    private val districtInteractor: DistrictInteractor,
    private val resource: ResourceManager,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val metroStationInteractor: MetroStationInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val stubFacade: StubFacade,
    schedulers: SchedulersProvider,
    private val profileInteractor: ProfileInteractorClient,
    private val callForAuthorizationInteractor: CallForAuthorizationInteractor
) : RxMvpPresenter<SavedHistoriesListView>(),
    ApplicationBannerListener,
    StubView.StubViewListener,
    TwoLineCellDelegate.Listener {

    /**
     * Fills the base presenter's schedulers property with the injected provider; requestPage uses
     * it for its io and main schedulers.
     */
    override val schedulers: SchedulersProvider = schedulers

    /**
     * Holds the latest banner from the facade. It starts as ApplicationBanner.Empty and goes back
     * to Empty when the banner stream fails.
     */
    private val state = BehaviorRelay.createDefault<ApplicationBanner>(ApplicationBanner.Empty)

    /**
     * Must stay above init, because Kotlin runs property initializers and init blocks in source
     * order; placed below, it would still be null when init calls restart.
     */
    private val paginator = PaginatorV2(::requestPage, object : PaginatorV2.EmptyViewController<SearchHistoryPreviewUi> {

        override fun showEmptyError(error: Throwable) {
            viewState.showError(error)
        }

        override fun showEmptyView() {
            viewState.showEmptyView()
        }

        override fun showData(data: List<SearchHistoryPreviewUi>) {
            viewState.showSearchHistory(data)
        }

        override fun showPageLoadingProgress() {
            viewState.showPageLoading()
        }

        override fun hidePageLoadingProgress() {
            viewState.hidePageLoading()
        }

        override fun showEmptyProgress() {
            viewState.showLoader()
        }

        // The error itself is dropped here, and the view only gets a signal to show its page-level
        // error state.
        override fun showPageLoadingError(error: Throwable) {
            viewState.showPageLoadingError()
        }

        override fun hidePageLoadingError() {
            viewState.hidePageLoadingError()
        }
    })

    init {
        // Starts loading the first page as soon as the presenter is built, not when a view
        // attaches.
        paginator.restart()

        applicationBannerFacade.observe(
            ApplicationBannerType.EVALUATE_SPECIALIST,
            ApplicationBannerType.EVALUATION,
            ApplicationBannerType.NOTIFICATION
        ).bindSubscriptionAsync(
            { state.accept(it) },
            { state.accept(ApplicationBanner.Empty) }
        )

        // Reload the list when result 9218 is delivered
        ResultBroadcasters.setResultListener(9218) {
            paginator.restart()
        }
        callForAuthorizationInteractor.putWasShowInSavedSearches()
        // The prompt opens only for an unauthorized user whose saved-searches counter is exactly 2
        // and whose favorites and bonus counters are each below 2; a saved-searches value of 3,
        // for example, does not reopen it.
        if (!profileInteractor.isAuthorized() && callForAuthorizationInteractor.wasShowInSavedSearches == 2 && callForAuthorizationInteractor.wasShowInFavorites < 2 && callForAuthorizationInteractor.wasShowInBonus < 2) {
            dialogRouter.forward(CallForAuthorisationScreen())
            // Open authorization once the call-for-authorization dialog reports back
            ResultBroadcasters.setResultListener(314) {
                dialogRouter.forward(
                    AuthorizationScreen(
                        AuthorizationParams.Default(
                            0,
                            true,
                            ScreenThatInitiatedAuth.SAVED_HISTORIES
                        )
                    )
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Both listeners are removed every time, including 314 when the branch in init never set
        // it.
        ResultBroadcasters.removeResultListener(9218)
        ResultBroadcasters.removeResultListener(314)
    }


    override fun onNegativeClick(banner: ApplicationBanner) {
        applicationBannerFacade.onNegativeClick(banner)
    }

    override fun onPositiveClick(banner: ApplicationBanner) {
        applicationBannerFacade.onPositiveClick(banner)
    }

    override fun onBannerShow(banner: ApplicationBanner) {
        applicationBannerFacade.onBannerShow(banner)
    }

    override fun onStubErrorActionClick() {
        // A stub error action restarts pagination from the first page, the same as onRetryClick.
        onRetryClick()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    fun onBack() {
        fragmentRouter.exit()
    }

    override fun onItemClick(id: Long) {
        AnalyticsInteractor.sendEvent(SubscriptionsAnalyticEvent.SUBSCRIPTIONS_LIST_OPEN)
        dialogRouter.forward(SearchHistoryDetailScreen(id, true))
    }

    /**
     * onPageRetryClick calls the same method, so retrying a failed page continues from that page
     * instead of restarting.
     */
    fun onEndReached() {
        paginator.loadNewPage()
    }

    fun onRetryClick() {
        paginator.restart()
    }

    fun onPageRetryClick() {
        paginator.loadNewPage()
    }

    /**
     * Offset is (page - 1) * 15, so page 1 asks for offset 0 and page 3 for offset 30. Mapping
     * runs before observeOn moves delivery to the main scheduler. doOnError only logs, so the
     * error still reaches the subscriber.
     */
    private fun requestPage(page: Int): Single<List<SearchHistoryPreviewUi>> {
        return savedHistoryInteractor
            .get(PaginationParams(15, (page - 1) * 15))
            .map { list ->
                list.map { historyTask ->
                    historyTask.toPreviewUi(
                        resource,
                        streetInteractor,
                        tractInteractor,
                        districtInteractor,
                        currencyInteractor,
                        metroStationInteractor
                    )
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnError { Timber.e(it) }
    }
}

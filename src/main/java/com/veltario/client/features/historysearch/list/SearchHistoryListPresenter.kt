/*
 * Drives a paged list of search-history previews, showing either all past searches or only saved
 * ones depending on the injected flag. A PaginatorV2 calls requestPage with a page number. Its
 * empty-view controller relays each loading, data, empty and error state to viewState. requestPage
 * picks the source, maps each SearchHistory to a preview with the catalog interactors on the io
 * scheduler, and delivers the result on main. Construction starts the first load and registers a
 * result listener that refreshes the list, and onDestroy removes both listener keys.
 */
package com.veltario.client.features.historysearch.list

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.di.IsSavedSearchHistory
import com.veltario.client.features.subscription.list.TwoLineCellDelegate
import com.veltario.client.navigation.SearchHistoryDetailScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.searchhistory.SearchHistoryInteractor
import com.veltario.searchhistory.analytics.SearchHistoryAnalyticEvent
import com.veltario.searchhistory.data.SearchHistory
import com.veltario.searchhistory.data.SearchHistoryPreviewUi
import com.veltario.searchhistory.data.toPreviewUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Single
import timber.log.Timber

/**
 * SearchHistoryListPresenter$$Factory resolves each constructor parameter from the DI scope and
 * passes them in this exact order.
 */
class SearchHistoryListPresenter(
    override val schedulers: SchedulersProvider,
    @IsSavedSearchHistory private val isSaved: PrimitiveWrapper<Boolean>,
    private val dialogRouter: DialogRouter,
    private val searchHistoryInteractor: SearchHistoryInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val resourceManager: ResourceManager,
    private val currencyInteractor: CurrencyInteractor,
    private val streetInteractor: StreetInteractor,
    private val tractInteractor: TractInteractor,
    private val districtInteractor: DistrictInteractor,
    private val metroStationInteractor: MetroStationInteractor,
    private val savedHistoryInteractor: SavedHistoryInteractor,
    private val stubFacade: StubFacade
) : RxMvpPresenter<SearchHistoryListView>(), TwoLineCellDelegate.Listener, PlaceholderView.Listener {

    /**
     * Receives requestPage as its page loader. The anonymous controller only forwards
     * PaginatorV2's state changes to viewState, so the view never talks to the paginator directly.
     */
    private val paginator = PaginatorV2(this::requestPage, object : PaginatorV2.EmptyViewController<SearchHistoryPreviewUi> {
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

        override fun showPageLoadingError(error: Throwable) {
            viewState.showPageLoadingError()
        }

        override fun hidePageLoadingError() {
            viewState.hidePageLoadingError()
        }
    })

    init {
        // The first page is requested as soon as the presenter exists, before any view attaches,
        // and results reach a later view through viewState.
        paginator.restart()
        // Exactly one of the two listener keys is registered, chosen by mode, while onDestroy
        // removes both keys without checking which one was added.
        if (!isSaved.value) {
            AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.HISTORY_OPEN)
            // A result arriving under this key reloads the list through paginator.refresh.
            ResultBroadcasters.addResultListener(9219) {
                paginator.refresh()
            }
        } else {
            ResultBroadcasters.addResultListener(9220) {
                paginator.refresh()
            }
        }
    }


    override fun onItemClick(id: Long) {
        AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_ITEM_OPEN)
        // The detail screen gets the clicked id and a literal false, whatever the isSaved mode is.
        dialogRouter.forward(SearchHistoryDetailScreen(id, false))
    }

    /**
     * super.onDestroy runs first. Then both keys are removed so the broadcaster no longer holds
     * lambdas that capture this presenter's paginator.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(ResultBroadcasters){
            removeResultListener(9219)
            removeResultListener(9220)
        }
    }

    fun onRetryClick() {
        paginator.restart()
    }

    fun onEndReached() {
        // When unauthorized, getAllTypes returns the whole cache and ignores page, so further
        // pages are requested only for authorized users. This guard also applies in saved mode.
        if (profileInteractor.isAuthorized())
            paginator.loadNewPage()
    }

    override fun onStubErrorActionClick() {
        onRetryClick()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    fun onPageRetryClick() {
        paginator.loadNewPage()
    }

    /**
     * The page number comes from PaginatorV2, and the offset math in getAllTypes and getSaved
     * treats page 1 as the first page.
     */
    private fun requestPage(page: Int): Single<List<SearchHistoryPreviewUi>> {
        val loadData: Single<List<SearchHistory>> = if (isSaved.value)
            getSaved(page)
        else getAllTypes(page)
        // Mapping runs inside the Single, so toPreviewUi runs on the io scheduler together with
        // the fetch. Results and errors are observed on main, and doOnError only logs, so the
        // error still reaches PaginatorV2.
        return loadData
            .map { list ->
                list.map { elem ->
                    elem.toPreviewUi(
                        resourceManager,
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
            .doOnError(Timber::e)
    }

    private fun getAllTypes(page: Int): Single<List<SearchHistory>> {
        return if (profileInteractor.isAuthorized())
            // Page size is 15 and offset is 15 × (page − 1), so page 1 asks for offset 0 and page
            // 3 for offset 30.
            searchHistoryInteractor.getFromNetwork(PaginationParams(15, 15.times(page - 1)))
        else searchHistoryInteractor.getFromCache()
    }

    /**
     * Uses the same 15-item pages as the network branch but has no authorization check of its own.
     */
    private fun getSaved(page: Int): Single<List<SearchHistory>> {
        return savedHistoryInteractor.get(PaginationParams(15, 15.times(page - 1)))
    }

    companion object {
    }
}

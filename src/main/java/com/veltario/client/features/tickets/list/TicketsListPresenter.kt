/*
 * Presents a paginated ticket list. On first attach it combines the user's authorization state
 * with a bonus check for the current application city, then either restarts the paginator or shows
 * the empty view. PaginatorV2 pulls pages through requestPage, which fetches 15 tickets at a time
 * and maps them to preview models. Progress, errors and data come back through the empty-view
 * controller to the view state. The bonus flag is shared state: the combined subscription writes
 * it, and both preview mapping and the bonus banner logic read it. Clicks from previews,
 * placeholders and banners are forwarded to routers, facades or the paginator.
 */
package com.veltario.client.features.tickets.list

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.ticket.Status
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.oneShotResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.banner.BannerAnalyticEvents
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.tickets.TicketEventsInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.tickets.TicketTypes
import com.veltario.client.data.tickets.TicketsFilter
import com.veltario.client.di.TicketStatusesKeys
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.FeedbackScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.Profile
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

@InjectViewState
class TicketsListPresenter(
    @TicketStatusesKeys
    private val ticketStatusesKeys: ArrayList<String>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val ticketInteractor: TicketInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val ticketEventsInteractor: TicketEventsInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val bonusInteractor: BonusInteractor,
    private val stubFacade: StubFacade
) : RxMvpPresenter<TicketsListView>(),
    TicketPreviewDelegate.Listener,
    PlaceholderView.Listener,
    ApplicationBannerListener {
    
    /**
     * Built once in init from the injected status keys and passed unchanged to every page request.
     */
    private val ticketsFilter: TicketsFilter
    /**
     * Written by the combined profile/city subscription and read by requestPage and by the banner
     * checks in showData and endLoadingAllData.
     */
    private var hasBonusesInAppCity: Boolean = false
    private var shouldLoadNextPage: Boolean = true

    private val paginator = PaginatorV2(
        this::requestPage,
        object : PaginatorV2.EmptyViewController<TicketPreviewUi> {
            
            override fun showEmptyProgress() {
                viewState.showLoader()
            }

            override fun showEmptyView() {
                viewState.showEmptyView()
            }

            override fun showEmptyError(error: Throwable) {
                viewState.showEmptyError(error)
            }

            override fun showPageLoadingProgress() {
                viewState.showPageLoadingProgress()
            }

            override fun hidePageLoadingProgress() {
                viewState.hidePageLoadingProgress()
            }

            override fun showPageLoadingError(error: Throwable) {
                viewState.showPageLoadingError()
            }

            override fun showData(data: List<TicketPreviewUi>) {
                viewState.showData(data)

                when {
                    // Shows the bonus banner only when the item count is not a multiple of 15, the
                    // page size used in requestPage. For example, 23 items gives 8 and shows it,
                    // while 30 or 0 items gives 0 and does not.
                    hasBonusesInAppCity && data.count() % 15 != 0 -> {
                        viewState.showBonusBanner()
                    }
                }

                shouldLoadNextPage = true
            }

            override fun endLoadingAllData(data: List<TicketPreviewUi>) {
                when {
                    // Once the paginator reports that all data is loaded, the banner depends only
                    // on the bonus flag, not on the item count.
                    hasBonusesInAppCity -> viewState.showBonusBanner()
                }
            }
            
        }
    )


    init {
        // An empty key list gives a null status set. Otherwise each key is looked up in Status,
        // and a key the lookup does not resolve becomes OPEN, so the result keeps one entry per
        // key, duplicates included.
        val statuses = if(ticketStatusesKeys.isNotEmpty()) {
            val result = ArrayList<Status>(ticketStatusesKeys.size)

            ticketStatusesKeys.forEach { key: String ->
                (Status[key] ?: Status.OPEN).let(result::add)
            }

            result
        } else null

        ticketsFilter = TicketsFilter(statuses)
    }

    override fun onFirstViewAttach() {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKETS_LIST_OPEN)

        // combineLatest emits only after both sources have emitted once, then again on each change
        // of either. The authorization flag is deduplicated, and each distinct city runs a fresh
        // bonus check whose Single result becomes the second value.
        bindSubscriptionAsync(
            Observables.combineLatest(
                profileInteractor.observe()
                    .map(Profile::isAuthorized)
                    .distinctUntilChanged(),
                applicationCityInteractor.observe()
                    .distinctUntilChanged()
                    .flatMapSingle { bonusInteractor.checkBonusActualForApplicationCity() }
            )
        ) { (shouldShowFirstPage, hasBonuses) ->
            hasBonusesInAppCity = hasBonuses

            when {
                shouldShowFirstPage -> paginator.restart()
                else -> viewState.showEmptyView()
            }
        }

        // Pushes each banner of the three listed types to the view, and clears it with
        // ApplicationBanner.Empty when the stream completes.
        bindSubscriptionAsync(
            applicationBannerFacade.observe(
                ApplicationBannerType.EVALUATE_SPECIALIST,
                ApplicationBannerType.EVALUATION,
                ApplicationBannerType.NOTIFICATION
            )
                .doOnComplete { viewState.setBanner(ApplicationBanner.Empty) },
            viewState::setBanner
        )

        bindSubscriptionAsync(ticketInteractor.sendCountOfTicketsToAnalytic())
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
        // Drops the result listener that onLeaveReviewClick registers under 98778, along with the
        // one under 102.
        with(ResultBroadcasters) {
            removeResultListener(98778)
            removeResultListener(102)
        }
    }

    private fun requestPage(page: Int): Single<List<TicketPreviewUi>> {
        // Uses a 1-based page number with a fixed size of 15: page 1 reads offset 0 and page 3
        // reads offset 30.
        val pageParams = PaginationParams(15, (page - 1) * 15)

        return ticketInteractor.getTickets(pageParams, ticketsFilter)
            .map { it.map { ticket -> ticket.toPreviewUi(ticketEventsInteractor.getTicketFeedbackIds(), hasBonusesInAppCity) } }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnError { err -> Timber.e(err) }
    }

    override fun onTicketClick(id: String, typeId: String) {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKETS_LIST_OPEN_TICKET, typeId)
        fragmentRouter.forward(PreparedTicketScreen(id.toLong()))
    }

    override fun onLeaveReviewClick(id: String) {
        dialogRouter.forward(FeedbackScreen(TicketTypes.FEEDBACK))
        // Registers a one-shot listener under the key that onDestroy removes. When the feedback
        // result arrives, a numeric ticket id is recorded as sent and the list restarts so
        // previews pick up the new feedback ids. A non-numeric id is ignored.
        ResultBroadcasters.oneShotResultListener(98778) {
            id.toLongOrNull()?.let {
                ticketEventsInteractor.feedbackSent(it)
                paginator.restart()
            }
        }
    }

    override fun onBonusClick(id: String) {
        goToBonusFragment()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        paginator.refresh()
    }

    override fun onPositiveClick(banner: ApplicationBanner) {
        applicationBannerFacade.onPositiveClick(banner)
    }

    override fun onNegativeClick(banner: ApplicationBanner) {
        applicationBannerFacade.onNegativeClick(banner)
    }

    override fun onBannerShow(banner: ApplicationBanner) {
        applicationBannerFacade.onBannerShow(banner)
    }

    /**
     * Called by the view to load the next page; the paginator chooses the page number it passes to
     * requestPage.
     */
    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun goToBonusFragment() {
        AnalyticsInteractor.sendEvent(BannerAnalyticEvents.TICKETS_LIST_LP_OPEN)
        fragmentRouter.forward(BonusHomeScreen)
    }
}

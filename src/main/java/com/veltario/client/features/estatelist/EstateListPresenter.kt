/*
 * Drives a paged list of estate objects. It picks a loading delegate by the kind of list
 * parameters it was given, lets PaginatorV2 request pages through that delegate, and sends each
 * loaded list into a relay. That relay feeds a reactive chain which adds the personal manager's
 * specialist, viewed, favorite, compare and recommendation marks, maps objects to preview models,
 * adds note and expanded-complex state, and pairs each list with a banner before the view shows
 * it. Side streams for profile changes, update tooltips, application banners and filter changes
 * refresh or restart the paginator, and user actions send analytics and navigate through the
 * fragment and dialog routers.
 */
package com.veltario.client.features.estatelist

import com.talmetec.AnalyticsInteractor
import com.core.models.data.estate.Estate
import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.core.models.data.estate.list.DefaultEstateListParameters
import com.core.models.data.estate.list.EstateListByDemandParameters
import com.core.models.data.estate.list.EstateListByRecommendationsParameters
import com.core.models.data.estate.list.EstateListByTicketCompilationParameters
import com.core.models.data.estate.list.EstateListByViewsParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.flat.list.FlatListByNewComplex
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.core.models.data.objectssearch.EstateSearchTypeHolder
import com.core.models.data.objectssearch.SearchSubtitleStatus
import com.core.models.data.objectssearch.SearchType
import com.core.models.data.objectssearch.SubtitleWithCount
import com.core.models.data.objectssearch.SubtitleWithError
import com.core.models.data.objectssearch.SubtitleWithStatus
import com.core.models.data.specialist.Specialist
import com.core.models.mnemonics.estate.DealsType
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNotNullOrBlank
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.abtesting.ABObjectHasTagNote
import com.veltario.client.buisness.analytics.banner.BannerAnalyticEvents
import com.veltario.client.buisness.analytics.compare.CompareAnalyticEvent
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents
import com.veltario.client.buisness.analytics.favorite.FavoriteAnalyticEvent
import com.veltario.client.buisness.analytics.map.MapAnalyticsEvent
import com.veltario.client.buisness.analytics.recommendations.RecommendationsAnalyticsEvent
import com.veltario.client.buisness.analytics.subscriptions.SubscriptionsAnalyticEvent
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.buisness.compilations.CompilationObjectsInteractor
import com.veltario.client.buisness.favorite.combineEstateObjectWithCompare
import com.veltario.client.buisness.favorite.combineEstateObjectWithFavorite
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.notes.combineEstateObjectPreviewsHasNote
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.recommendations.RecommendationsFilterItemHolder
import com.veltario.client.buisness.recommendations.RecommendationsInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.shows.ShowsInteractor
import com.veltario.client.buisness.viewedobjects.combineEstateObjectWithViewedObjects
import com.veltario.client.buisnessspace.analytics.estate.EstateAnalyticInteractor
import com.veltario.client.data.banner.EstateListBanner
import com.veltario.client.data.banner.EstateListBannerType
import com.veltario.client.data.estateobject.mapToPreviewUi
import com.veltario.client.data.profile.PersonalManagerState
import com.veltario.client.di.EstateListParameters
import com.veltario.client.di.IsFromMap
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.features.compareobjects.holder.CompareHolder
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.features.estatelist.cottagevillages.CottageVillageDelegate
import com.veltario.client.features.estatelist.metricts.InfoFromMetrics
import com.veltario.client.features.estatelist.nhflats.NewHouseFlatDelegate
import com.veltario.client.features.newcomplexlist.NewComplexListAdapterListener
import com.veltario.client.features.searchfilter.SearchTabTooltips.UpdateAvailable
import com.veltario.client.features.searchfilter.SearchTabTooltipsQueue
import com.veltario.client.features.tickets.create.CreateEstateListParams
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.CottageVillageScreen
import com.veltario.client.navigation.CottageVillagesByObjectMapScreen
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.DetailedFlatScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.FlatsListNewComplexScreen
import com.veltario.client.navigation.NewComplexScreen
import com.veltario.client.navigation.ObjectsByDemandMapScreen
import com.veltario.client.navigation.ObjectsByTicketCompilationsMapScreen
import com.veltario.client.navigation.RecommendationsMapScreen
import com.veltario.client.navigation.SaveHistoryScreen
import com.veltario.client.navigation.SearchMapScreen
import com.veltario.client.navigation.ViewsMapScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.analytics.SortingAnalyticsEvent
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.filter.business.SortTypes
import com.veltario.objectsui.analytics.CottageVillageAnalyticEvent
import com.veltario.objectsui.analytics.NewComplexAnalyticsEvent
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.banner.toItemData
import com.veltario.uikit.lottie.LottieAnim
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.applicationupdate.ApplicationUpdateScreen
import com.quararo.applicationupdate.analytic.ApplicationUpdateAnalyticsEvent
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.applicationupdate.repositories.VersionInfo
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.Profile
import com.quararo.smartrecommendations.SmartRecommendationsInteractor
import com.quararo.specialist.SpecialistInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.toSingle

/**
 * The presenter implements the listener interfaces of the list delegates, banners, placeholder and
 * top bar menu, so adapter and view callbacks are handled here. It reaches the view through
 * viewState from RxMvpPresenter. The qualifiers on parameters and isFromMap select which injected
 * list parameters and map flag this screen receives.
 */
class EstateListPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val favoriteInteractor: FavoriteInteractor,
    private val favoriteEstateDelegate: FavoriteEstateDelegate,
    private val objectCompareInteractor: ObjectCompareInteractor,
    private val viewedObjectsInteractor: ViewedObjectsInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val compareHolder: CompareHolder,
    private val ticketInteractor: TicketInteractor,
    private val noteInteractor: NoteInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val compilationObjectsInteractor: CompilationObjectsInteractor,
    private val cityInteractor: CityInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val searchTypeHolder: EstateSearchTypeHolder,
    private val specialistInteractor: SpecialistInteractor,
    private val bannerInteractor: BannerInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val checkVersionInteractor: CheckVersionInteractor,
    private val officeInteractor: OfficeInteractor,
    private val estateInteractor: EstateInteractor,
    private val showsInteractor: ShowsInteractor,
    private val viewsCountInteractor: ObjectViewsCountInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val searchFilterHolder: FilterHolder,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val stubFacade: StubFacade,
    @EstateListParameters
    private val parameters: EstateListParametersParcelable,
    @IsFromMap
    private val isFromMap: PrimitiveWrapper<Boolean>,
    private val smartRecommendationsInteractor: SmartRecommendationsInteractor,
    private val sortTypes: SortTypes,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val recommendationsFilterItemHolder: RecommendationsFilterItemHolder
) : RxMvpPresenter<EstateListView>(),
    EstateDelegate.Listener,
    FavoriteEstateDelegate.CallBack,
    NewComplexListAdapterListener,
    CottageVillageDelegate.Listener,
    NewHouseFlatDelegate.Listener,
    ApplicationBannerListener,
    PlaceholderView.Listener,
    EstateListMenuListener {

    // Assigned once in init from the type of parameters. It is declared before paginator, and the
    // paginator's page lambda reads it only when a page is requested. That first happens at the
    // end of init, after this assignment.
    private val presenterDelegate: EstateListPresenterDelegate

    // Holds the latest list the paginator produced. It has no default, so the enrichment chain
    // built in init emits nothing until the first page arrives.
    private val relay: BehaviorRelay<List<EstateObject>> = BehaviorRelay.create()
    // The same mutable set instance is changed and then re-accepted by onExpandListener. A
    // BehaviorRelay passes on every accepted value, so the combined preview stream re-emits even
    // though the reference is unchanged.
    private val expandedNewComplexes: BehaviorRelay<MutableSet<Long>> =
        BehaviorRelay.createDefault(mutableSetOf())
    // Starts with an empty InfoFromMetrics. The recommendations success handler in init replaces
    // it with a copy that carries recommended ids.
    private val metricsRelay = BehaviorRelay.createDefault(InfoFromMetrics())

    // Seeded synchronously from the cached profile, so the combineLatest in
    // combineEstatesWithSpecialistPhone already has a state when the first page arrives. Later
    // changes come only from the profile stream set up in init.
    private val personalManagerState: BehaviorRelay<PersonalManagerState> =
        BehaviorRelay.createDefault(getPersonalManagerState())

    // Page requests go to the delegate by page number. The controller below turns paginator states
    // into view calls, but loaded data goes to relay rather than straight to the view, so every
    // list is enriched and mapped before it is shown.
    private val paginator: PaginatorV2<EstateObject> =
        PaginatorV2(
            { requestPageNumber: Int -> presenterDelegate.requestPage(requestPageNumber) },
            object : PaginatorV2.EmptyViewController<EstateObject> {

                // Recommendation lists show the ordinary progress indicator, and all other lists
                // show the Search Lottie animation. In both cases the subtitle switches to the
                // loading status.
                override fun showEmptyProgress() {
                    if (parameters is EstateListByRecommendationsParameters) {
                        viewState.showEmptyProgressUsual()
                    } else {
                        viewState.showEmptyProgress(LottieAnim.Search)
                    }
                    viewState.updateSubtitle(
                        SubtitleWithStatus(SearchSubtitleStatus.LOADING_OBJECTS)
                    )
                }

                // The empty state differs when the current filter is a cottage village search.
                override fun showEmptyView() {
                    viewState.showEmptyView(searchFilterHolder.get().isCottageVillage)
                }

                // The error is shown both in the empty state and in the subtitle, which replaces
                // any count there.
                override fun showEmptyError(error: Throwable) {
                    viewState.showEmptyError(error)
                    viewState.updateSubtitle(SubtitleWithError(error))
                }

                // A refresh also puts the subtitle back into the loading status until a delegate
                // reports a new count through onGetCount.
                override fun showRefreshProgress() {
                    viewState.showRefreshProgress()
                    viewState.updateSubtitle(
                        SubtitleWithStatus(SearchSubtitleStatus.LOADING_OBJECTS)
                    )
                }

                override fun hideRefreshProgress() {
                    viewState.hideRefreshProgress()
                }

                override fun showPageLoadingProgress() {
                    viewState.showPageLoadingProgress()
                }

                override fun hidePageLoadingProgress() {
                    viewState.hidePageLoadingProgress()
                }

                // Refresh errors update the subtitle. Page loading errors below leave the subtitle
                // as it is.
                override fun showRefreshError(error: Throwable) {
                    viewState.showRefreshError(error)
                    viewState.updateSubtitle(SubtitleWithError(error))
                }

                override fun showPageLoadingError(error: Throwable) {
                    viewState.showPageLoadingError(error)
                }

                override fun hidePageLoadingError() {
                    viewState.hidePageLoadingError()
                }

                // The paginator's list is pushed into relay, not to the view. The view receives it
                // from the subscription in init once enrichment and banner lookup have finished.
                override fun showData(data: List<EstateObject>) {
                    relay.accept(data)
                }

                // Clears the view directly and does not touch relay, which keeps the last list it
                // received.
                override fun hideData() {
                    viewState.showData(emptyList())
                }
            }
        )

    init {
        // The when is used as an expression without else, so it must cover every parameter type.
        // Each delegate gets ::onGetCount, so whichever one loads pages reports its totals into
        // the subtitle.
        presenterDelegate = when (parameters) {
            is DefaultEstateListParameters -> {
                // The default search delegate works from the shared filter holder and gets
                // sortTypes. The sort option it starts with is set later by observeFilterHolder.
                DefaultEstateListPresenterDelegate(
                    schedulers = schedulers,
                    resourceManager = resourceManager,
                    filterHolder = searchFilterHolder,
                    searchFilterInteractor = searchFilterInteractor,
                    bannerInteractor = bannerInteractor,
                    viewsCountInteractor = viewsCountInteractor,
                    sortTypes = sortTypes,
                    onGetCount = ::onGetCount
                )
            }
            is EstateListByTicketCompilationParameters -> {
                // Ticket compilation lists are bound to the ticket id and the count carried in the
                // parameters.
                EstateListByTicketPresenterDelegate(
                    schedulers = schedulers,
                    resourceManager = resourceManager,
                    ticketInteractor = ticketInteractor,
                    compilationObjectsInteractor = compilationObjectsInteractor,
                    ticketId = parameters.ticketId,
                    count = parameters.count,
                    bannerInteractor = bannerInteractor,
                    viewsCountInteractor = viewsCountInteractor,
                    onGetCount = ::onGetCount
                )
            }
            is CottageVillagesByObjectParameters -> {
                // Cottage villages near an object start sorted by ascending minimum price. This
                // option can later be replaced by observeFilterHolder or by a user sort choice.
                CottageVillagesByObjectDelegate(
                    schedulers = schedulers,
                    resourceManager = resourceManager,
                    bannerInteractor = bannerInteractor,
                    searchFilterInteractor = searchFilterInteractor,
                    estateInteractor = estateInteractor,
                    objectId = parameters.objectId,
                    count = parameters.count,
                    sortOption = SearchSortingOptions.PRICE_ASC_BY_MIN,
                    onGetCount = ::onGetCount
                )
            }
            is EstateListByDemandParameters -> {
                // Demand lists load objects for a ticket and start with the default sort option.
                DemandsEstateListPresenterDelegate(
                    schedulers = schedulers,
                    resourceManager = resourceManager,
                    sortOption = SearchSortingOptions.DEFAULT,
                    searchFilterInteractor = searchFilterInteractor,
                    ticketInteractor = ticketInteractor,
                    ticketId = parameters.ticketId,
                    count = parameters.count,
                    viewsCountInteractor = viewsCountInteractor,
                    onGetCount = ::onGetCount
                )
            }
            is EstateListByViewsParameters -> {
                // View lists receive both future and past counts from the parameters, besides the
                // ticket id.
                EstateListByViewsDelegate(
                    schedulers = schedulers,
                    resourceManager = resourceManager,
                    ticketInteractor = ticketInteractor,
                    bannerInteractor = bannerInteractor,
                    showsInteractor = showsInteractor,
                    ticketId = parameters.ticketId,
                    sortOption = SearchSortingOptions.DEFAULT,
                    futureCount = parameters.futureCount,
                    pastCount = parameters.pastCount,
                    onGetCount = ::onGetCount
                )
            }
            is EstateListByRecommendationsParameters -> {
                // Recommendation lists take their filter state from
                // recommendationsFilterItemHolder rather than from the search filter holder.
                RecommendationsEstateListDelegate(
                    schedulers = schedulers,
                    resourceManager = resourceManager,
                    sortOption = SearchSortingOptions.DEFAULT,
                    onGetCount = ::onGetCount,
                    recommendationsInteractor = recommendationsInteractor,
                    viewsCountInteractor = viewsCountInteractor,
                    recommendationsFilterItemHolder = recommendationsFilterItemHolder
                )
            }
        }

        // Marks the shared search type holder as being in list mode while this presenter exists.
        searchTypeHolder.searchType = SearchType.LIST

        // Subscribed before checkRecommendedAppUpdate can add anything to the tooltip queue. An
        // UpdateAvailable tooltip opens the update screen through showVersionDialog.
        bindSubscriptionAsync(
            SearchTabTooltipsQueue.onShow(),
            { tooltip ->
                when (tooltip) {
                    is UpdateAvailable -> showVersionDialog(tooltip.version)
                }
            }
        )
        checkRecommendedAppUpdate()

        // The chain switches to the io scheduler. It first replaces specialists according to the
        // personal manager, then marks viewed, favorite and compare state from cached streams, and
        // then recommendation state. Each of these steps combines the list with another stream, so
        // a change in any of them re-runs the rest of the chain on the latest page list.
        val estatesObservable = relay.observeOn(schedulers.io())
            .combineEstatesWithSpecialistPhone(specialistInteractor, personalManagerState)
            .combineEstateObjectWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
            .combineEstateObjectWithFavorite(favoriteInteractor.getAllFromCache())
            .combineEstateObjectWithCompare(objectCompareInteractor.getAllFromCache())
            .combineWithRecommendations(metricsRelay.hide().distinctUntilChanged())
            .map { estates ->
                estates.map {
                    // The hide flags are computed per object from the current application city.
                    // The selected types are read from the filter holder each time the list is
                    // mapped.
                    it.mapToPreviewUi(
                        resources = resourceManager,
                        currencyInteractor = currencyInteractor,
                        needHideHouseNumber = checkIfNeedHideHouseNumber(it),
                        needHideStreet = checkIfNeedHideStreet(it),
                        selectedTypes = searchFilterHolder.get().types
                    )
                }
            }
            .combineEstateObjectPreviewsHasNote(
                noteInteractor.observe(),
                profileInteractor,
                ABObjectHasTagNote.getShowTag()
            )
            .combineNewComplexPreviewsWithExpanded(expandedNewComplexes)
            .flatMapSingle(::bannerForEstates)

        // The list is always shown. The banner is shown only when the delegate marks it as needing
        // display.
        bindSubscriptionAsync(
            estatesObservable,
            onNext = {
                val (estates, banner) = it
                viewState.showData(estates)

                if (banner.needShow) {
                    viewState.showBanner(banner.type)
                }
            }
        )

        // On success, only the recommendations field of the current metrics is replaced. value!!
        // cannot be null because the relay was created with a default and only ever receives
        // copies. Errors are swallowed, so the list keeps flowing with the default metrics.
        bindSubscriptionAsync(
            smartRecommendationsInteractor.loadRecommendations(),
            onSuccess = {
                val previous = metricsRelay.value!!
                metricsRelay.accept(previous.copy(recommendations = it.getAllIds()))
            },
            onError = { }
        )

        // Only these four application banner types are observed. Each banner is bound to this
        // presenter as its click listener. When the stream completes, an empty banner replaces
        // whatever was shown.
        bindSubscriptionAsync(
            applicationBannerFacade.observe(
                ApplicationBannerType.EVALUATE_SPECIALIST,
                ApplicationBannerType.EVALUATION,
                ApplicationBannerType.HOLIDAYS,
                ApplicationBannerType.NOTIFICATION
            )
                .map { it.toItemData(this) }
                .doOnComplete { setEmptyApplicationBanner() },
            viewState::setApplicationBanner
        )

        // Two profiles count as the same contact when both their authorization flag and their
        // phone match. skip(1) drops the first profile on subscription so opening the screen does
        // not trigger a refresh. A later login or a phone change then refreshes the list.
        val needRefreshOnProfileContactChange = profileInteractor.observe()
            .distinctUntilChanged { oldProfile, newProfile ->
                isSameProfileContact(oldProfile, newProfile)
            }
            .skip(1)

        bindSubscriptionAsync(
            needRefreshOnProfileContactChange,
            { paginator.refresh() }
        )

        // Reacts only to a change of personalManagerId. The first profile is skipped because
        // personalManagerState was already seeded from the cache.
        val updatePersonalManagerState = profileInteractor.observe()
            .distinctUntilChanged { oldProfile, newProfile ->
                isSamePersonalManager(oldProfile, newProfile)
            }
            .skip(1)
            .map { toPersonalManagerState(it) }

        bindSubscriptionAsync(
            updatePersonalManagerState,
            personalManagerState::accept
        )

        // The delegate builds the top bar menu with this presenter as its listener. The flag
        // passed is true when the list was not opened from the map.
        bindSubscriptionAsync(
            presenterDelegate.observeTopbarMenu(this, !isFromMap.value),
            onNext = { viewState.setMenu(it) }
        )

        // Filter-driven lists start through observeFilterHolder, which restarts the paginator on
        // the first filter it sees and on every later distinct filter. Ticket compilation, view
        // and recommendation lists have no filter subscription, so they start their first page
        // here.
        when (parameters) {
            is DefaultEstateListParameters -> {
                observeFilterHolder()
            }
            is CottageVillagesByObjectParameters -> {
                observeFilterHolder()
            }
            is EstateListByTicketCompilationParameters -> {
                paginator.restart()
            }
            is EstateListByDemandParameters -> {
                observeFilterHolder()
            }
            is EstateListByViewsParameters -> {
                paginator.restart()
            }
            is EstateListByRecommendationsParameters -> {
                AnalyticsInteractor.sendEvent(
                    RecommendationsAnalyticsEvent.RECOMMEND_OPEN_OFFICE
                )
                paginator.restart()
            }
        }
    }

    // Pairs the page list with the latest manager state. switchMapSingle drops an unfinished
    // specialist lookup when a newer list or state arrives, so an older result cannot overwrite a
    // newer one.
    private fun Observable<List<EstateObject>>.combineEstatesWithSpecialistPhone(
        interactor: SpecialistInteractor,
        personalManagerState: Observable<PersonalManagerState>
    ): Observable<List<EstateObject>> =
        Observable.combineLatest(
            this,
            personalManagerState,
            CombineLatestEstatesWithSpecialistPhone()
        ).switchMapSingle {
            estatesWithSpecialistSingle(interactor, it)
        }

    // Re-emits whenever either the previews or the expanded id set changes, using the latest value
    // of the other.
    private fun Observable<List<EstateObjectPreviewClient>>.combineNewComplexPreviewsWithExpanded(
        expandedInfo: Observable<MutableSet<Long>>
    ): Observable<List<EstateObjectPreviewClient>> =
        Observable.combineLatest(
            this,
            expandedInfo,
            CombineLatestNewComplexPreviews()
        )

    // Re-emits the list whenever the metrics change, letting CombineLatestWithRecommendations
    // apply recommendation data to the latest page list.
    private fun Observable<List<EstateObject>>.combineWithRecommendations(
        recommendationsInfo: Observable<InfoFromMetrics>
    ): Observable<List<EstateObject>> =
        Observable.combineLatest(
            this,
            recommendationsInfo,
            CombineLatestWithRecommendations()
        )

    // The analytics event is sent only on expand. The set itself is toggled by membership, not by
    // isExpand. For example, with {5} a call for id 5 gives {} and a call for id 7 gives {5, 7}.
    // The set is then re-accepted to push the change downstream.
    override fun onExpandListener(id: Long, isExpand: Boolean) {
        if (isExpand) {
            AnalyticsInteractor.sendEvent(EstateAnalyticEvents.NEW_COMPLEXES_LIST_EXPAND_FLATS)
        }

        val newComplexIds = expandedNewComplexes.value!!
        if (newComplexIds.contains(id)) {
            newComplexIds.remove(id)
        } else {
            newComplexIds.add(id)
        }
        expandedNewComplexes.accept(newComplexIds)
    }

    // Fetches the banner once for every list that passes through the chain and pairs it with that
    // list.
    private fun bannerForEstates(
        estates: List<EstateObjectPreviewClient>
    ): Single<Pair<List<EstateObjectPreviewClient>, EstateListBanner>> =
        presenterDelegate.getBanner()
            .map { estates to it }

    private fun isSameProfileContact(
        firstProfile: Profile,
        secondProfile: Profile
    ): Boolean =
        firstProfile.isAuthorized == secondProfile.isAuthorized &&
            firstProfile.phone == secondProfile.phone

    private fun isSamePersonalManager(firstProfile: Profile, secondProfile: Profile): Boolean =
        firstProfile.personalManagerId == secondProfile.personalManagerId

    // With a Content state, the specialist is fetched by id and applied to every object. A failed
    // lookup yields the list unchanged. With any other state the list is passed through as is.
    private fun estatesWithSpecialistSingle(
        specialistInteractor: SpecialistInteractor,
        estatesWithState: Pair<List<EstateObject>, PersonalManagerState>
    ): SingleSource<List<EstateObject>> {
        val (estates, state) = estatesWithState

        return (state as? PersonalManagerState.Content)?.let {
            specialistInteractor
                .getById(it.specialistId)
                .map { specialist -> mapEstatesWithSpecialist(estates, specialist) }
                .onErrorReturn { keepEstatesOnError(estates, it) }
        } ?: estates.toSingle()
    }

    // Fallback for onErrorReturn: it yields the list as it was, so a failed specialist lookup does
    // not end the stream.
    private fun keepEstatesOnError(
        estates: List<EstateObject>,
        error: Throwable
    ): List<EstateObject> =
        estates

    // Same rule as getPersonalManagerState, applied to a profile from the stream. An id of 17
    // gives Content(17), while 0, a negative id or a null id gives Empty.
    private fun toPersonalManagerState(profile: Profile): PersonalManagerState =
        profile.personalManagerId
            ?.toLong()
            ?.takeIf { it > 0 }
            ?.let { PersonalManagerState.Content(it) }
            ?: PersonalManagerState.Empty

    // An Estate marked as the user's own object keeps its specialist, and any other Estate gets
    // the manager. A NewComplex gets a one-element specialist list, and a NewHouseFlat gets the
    // manager as its specialist. Other object types are returned unchanged.
    private fun mapEstatesWithSpecialist(
        estateObjects: List<EstateObject>,
        specialist: Specialist
    ): List<EstateObject> = estateObjects.map { obj ->
        when (obj) {
            is Estate -> obj.let {
                it.takeIf { it.isMyObject } ?: it.copy(specialist = specialist)
            }
            is NewComplex -> obj.copy(specialists = listOf(specialist))
            is NewHouseFlat -> obj.copy(specialist = specialist)
            else -> obj
        }
    }

    // Called when the application banner stream completes, so the banner slot is cleared instead
    // of keeping the last banner.
    private fun setEmptyApplicationBanner() {
        viewState.setApplicationBanner(
            ApplicationBannerItemData(ApplicationBanner.Empty, this)
        )
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    // Demand and recommendation lists send their own open events. Every other list reports the
    // open together with the current search filter. Navigation happens in every case.
    override fun onEstateClick(id: Long, type: String?, dealType: DealsType) {
        when (parameters) {
            is EstateListByDemandParameters -> {
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_NEED_OPEN_OBJ)
            }
            is EstateListByRecommendationsParameters -> {
                AnalyticsInteractor.sendEvent(RecommendationsAnalyticsEvent.RECOMMEND_OBJECT)
            }
            else -> {
                EstateAnalyticInteractor.sendEventOpenEstateFromList(searchFilterHolder.get())
            }
        }
        fragmentRouter.forward(EstateScreen(id))
    }

    // The flat screen is told it comes from a filter search only for the default list parameters.
    override fun onNewHouseFlatClick(id: Long) {
        fragmentRouter.forward(
            DetailedFlatScreen(
                flatId = id,
                shouldDisplayNewComplex = true,
                isSearchByFilter = parameters is DefaultEstateListParameters
            )
        )
    }

    // The delegate performs the change. isFavorite is the state before the click, so true sends a
    // remove event and false sends an add event. Demand lists use ticket events instead of the
    // estate list events.
    override fun onFavoriteClick(id: Long, isFavorite: Boolean, type: String?) {
        favoriteEstateDelegate.onFavoriteClick(id, type, isFavorite)
        if (parameters is EstateListByDemandParameters) {
            when (isFavorite) {
                true ->
                    AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_NEED_REMOVE_FAV)
                false ->
                    AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_NEED_ADD_FAV)
            }
        } else when (isFavorite) {
            true ->
                AnalyticsInteractor.sendEvent(
                    FavoriteAnalyticEvent.ESTATE_LIST_REMOVE_FAVORITE
                )
            false ->
                AnalyticsInteractor.sendEvent(
                    FavoriteAnalyticEvent.ESTATE_LIST_ADD_FAVORITE
                )
        }
    }

    override fun onRemoveSuccessful(id: Long, estateClass: String) {
    }

    override fun onRemoveRollBack() {
    }

    override fun onRemoveError(error: Throwable, id: Long, estateClass: String) {
    }

    override fun onAddSuccessful(id: Long, estateClass: String) {
    }

    override fun onAddError(error: Throwable, id: Long, estateClass: String) {
    }

    // Nothing happens when estateClass is null. If the object is already in compare it is removed,
    // otherwise it is added. On success the alert is cleared and a snackbar confirms the action,
    // and an add also flags the compare holder for refresh. On failure the alert's retry calls
    // this method again with the same arguments.
    override fun onCompareClick(id: Long, isObjectCompare: Boolean, estateClass: String?) {
        estateClass?.let {
            bindSubscriptionAsync(
                completable = when (isObjectCompare) {
                    true -> objectCompareInteractor.removeFromCompare(
                        flatId = id,
                        estateClass = it
                    )
                    false -> objectCompareInteractor.putToCompare(
                        flatId = id,
                        estateClass = it
                    )
                },
                onComplete = {
                    viewState.fillAlert(AlertUi.Empty)

                    snackBarInteractor.short(
                        when (isObjectCompare) {
                            true -> {
                                AnalyticsInteractor
                                    .sendEvent(CompareAnalyticEvent.OBJECTS_LIST_REMOVE_COMP)
                                R.string.estate_removed_from_compare
                            }
                            false -> {
                                AnalyticsInteractor
                                    .sendEvent(CompareAnalyticEvent.OBJECTS_LIST_ADD_COMP)
                                compareHolder.setNeedRefresh(true)
                                R.string.estate_added_in_compare
                            }
                        }
                    )
                },
                onError = { error ->
                    showError(error) {
                        onCompareClick(id, isObjectCompare, estateClass)
                    }
                }
            )
        }
    }

    // New building flats reuse the general favorite handling with the NEW_FLATS class key as their
    // type.
    override fun onNewFlatFavoriteClick(id: Long, isFavorite: Boolean) {
        onFavoriteClick(id, isFavorite, EstateClass.NEW_FLATS.key)
    }

    // Navigation comes first, then the open event. Demand lists report a ticket event, and all
    // other lists report a new complex open.
    override fun onNewComplexClick(id: Long) {
        fragmentRouter.forward(
            NewComplexScreen(
                newcomplexId = id,
                isSearchByFilter = parameters is DefaultEstateListParameters
            )
        )
        when (parameters) {
            is EstateListByDemandParameters -> {
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_NEED_OPEN_OBJ)
            }
            else ->
                AnalyticsInteractor.sendEvent(
                    EstateAnalyticEvents.OPEN_BUY_NEW_COMPLEX_FROM_LIST
                )
        }
    }

    // A city id that is not positive is replaced by the default city. For example, cityId 0 opens
    // the flats in the default city, while 12 keeps city 12. The search flag is true only for
    // default list parameters.
    override fun onFlatsClick(newComplexId: Long, rooms: Int, cityId: Long) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_LIST_JK_SHOW_FLATS_GROUP)
        fragmentRouter.forward(
            FlatsListNewComplexScreen(
                FlatListByNewComplex(
                    newComplexId,
                    rooms,
                    if (cityId > 0) cityId else searchFilterInteractor.defaultCity.id,
                    String(),
                    parameters is DefaultEstateListParameters
                )
            )
        )
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    // A placeholder error retry refreshes the whole list, the same as onRetryClick.
    override fun onStubErrorActionClick() {
        onRetryClick()
    }

    // Each emitted version that passes the filter is queued as an UpdateAvailable tooltip. The
    // queue subscription in init turns the tooltip into the update screen.
    private fun checkRecommendedAppUpdate() {
        bindSubscriptionAsync(
            checkVersionInteractor.observeVersion()
                .filter { needsRecommendedUpdate(it) },
            onNext = { SearchTabTooltipsQueue.add(UpdateAvailable(it)) }
        )
    }

    // The three banner callbacks forward the banner unchanged to the facade, which owns the banner
    // logic.
    override fun onPositiveClick(banner: ApplicationBanner) {
        applicationBannerFacade.onPositiveClick(banner)
    }

    override fun onNegativeClick(banner: ApplicationBanner) {
        applicationBannerFacade.onNegativeClick(banner)
    }

    override fun onBannerShow(banner: ApplicationBanner) {
        applicationBannerFacade.onBannerShow(banner)
    }

    // Acts only when the update is not required. It counts the display and opens the update
    // screen, then registers a result listener that removes the current tooltip from the queue
    // when that screen reports back. onDestroy unregisters this listener.
    private fun showVersionDialog(info: VersionInfo) {
        if (!info.isUpdateRequired) {
            AnalyticsInteractor.sendEvent(ApplicationUpdateAnalyticsEvent.NOTICE_SHOW_ADVICE)
            checkVersionInteractor.incrementNumberOfDisplays()
            fragmentRouter.forward(
                ApplicationUpdateScreen(
                    withViewDescription = info.isUpdateRequired,
                    versionDescription = info.description
                )
            )
            ResultBroadcasters.setResultListener(UPDATE_APP_REQUEST_KEY) {
                SearchTabTooltipsQueue.remove()
            }
        }
    }

    // Swipe and retry both restart loading from the first page through refresh.
    fun onSwipeToRefresh() {
        paginator.refresh()
    }

    fun onRetryClick() {
        paginator.refresh()
    }

    // Retries only the failed next page and keeps the pages already loaded.
    fun onPageRetryClick() {
        paginator.loadNewPage()
    }

    // The three call callbacks all end in callToSpecialist with the phone, city and object id they
    // received.
    override fun onCallClick(
        phoneNumber: String,
        dealType: DealsType,
        cityId: Long?,
        estateId: Long
    ) {
        callToSpecialist(phoneNumber, cityId, estateId)
    }

    override fun onCallClickNewComplex(
        phoneNumber: String,
        cityId: Long,
        objectId: Long
    ) {
        callToSpecialist(phoneNumber, cityId, objectId)
    }

    override fun onNewHouseFlatCallClick(
        phoneNumber: String,
        cityId: Long,
        objectId: Long
    ) {
        callToSpecialist(phoneNumber, cityId, objectId)
    }

    // The country code comes from the cityId argument and is used to format the number, and the
    // formatted number goes into analytics and the dialer. The fallback uses the application's
    // current city, not the cityId argument.
    private fun callToSpecialist(phoneNumber: String?, cityId: Long?, estateId: Long) {
        val countryCode = cityInteractor.getCountryCodeByCityId(cityId)
        phoneNumber?.takeIf { it.isNotNullOrBlank() }
            ?.let { phoneNumberFormatter.toAsYouTypeFormat(it, countryCode) }
            ?.also {
                EstateAnalyticInteractor.sendEventCallFromList(
                    filter = searchFilterHolder.get(),
                    observerMap = mapOf(
                        "phone_call" to it,
                        "object_id" to estateId
                    )
                )
                viewState.callToSpecialist(it)
            }
            ?:
            // No usable phone number: fall back to the office phone of the city
            onPhoneNotFound(applicationCityInteractor.getCityId(), estateId)
    }

    // Uses bindSubscription with an explicit switch to the main scheduler before touching
    // viewState. The office phone is reported to analytics just like a specialist's phone.
    private fun onPhoneNotFound(cityId: Long, objectId: Long) {
        bindSubscription(
            single = officeInteractor.getOfficePhoneByCityId(cityId).observeOn(schedulers.main()),
            onSuccess = {
                EstateAnalyticInteractor.sendEventCallFromList(
                    filter = searchFilterHolder.get(),
                    observerMap = mapOf(
                        "phone_call" to it.phone,
                        "object_id" to objectId
                    )
                )
                viewState.callToSpecialist(it.phone)
            }
        )
    }

    // The ticket message is a fixed resource string, and the city is the application's current
    // city.
    fun onOrderCallClick() {
        val name = resourceManager.getString(R.string.tickets_estate_list_from_mobile)

        AnalyticsInteractor.sendEvent(EstateAnalyticEvents.CALL_FROM_ESTATE_LIST)
        dialogRouter.forward(
            CreateTicketScreen(
                CreateEstateListParams(
                    message = name,
                    cityId = applicationCityInteractor.getCityId()
                )
            )
        )

        // The listener is registered after the ticket screen opens and is removed after the first
        // success. Without a success it stays registered until onDestroy.
        ResultBroadcasters.setResultListener(CREATE_TICKET_REQUEST_KEY) {
            onSuccessfulOrderCall()
        }
    }

    // Unregisters the listener so a later ticket result does not show the confirmation twice.
    private fun onSuccessfulOrderCall() {
        viewState.showSuccessOrderCall()
        ResultBroadcasters.removeResultListener(CREATE_TICKET_REQUEST_KEY)
    }

    // The cottage village check runs first, so a cottage village filter never sends the garage
    // event. Any other class sends the generic filter event before the screen exits.
    fun onFilterClick() {
        val filter = searchFilterHolder.get()
        if (filter.isCottageVillage) {
            AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_LIST_COTTAGE_VILLAGE_FILTER)
        } else if (filter.class_2 == EstateClass.GARAGES) {
            AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_LIST_GARAGE_FILTER)
        } else {
            AnalyticsInteractor.sendEvent(SubscriptionsAnalyticEvent.OBJECTS_LIST_FILTLER)
        }
        fragmentRouter.exit()
    }

    // The per-class sort event is sent while the options are built. The dialog marks the
    // delegate's current sort option as selected.
    override fun onSortClick(): Unit = viewState.showSortOptionsDialog(
        selected = presenterDelegate.sortOption,
        options = sortTypes.getSortingOptions(searchFilterHolder.get().also {
            sendEventByClass(it)
        })
    )

    // The help dialog cannot be dismissed by cancel, only by its positive button.
    override fun onHelpClick() {
        AnalyticsInteractor.sendEvent(RecommendationsAnalyticsEvent.RECOMMEND_DIALOG)
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                titleResId = R.string.recommendations_help,
                positiveTextResId = R.string.shared_understandably,
                isCancelable = false
            )
        )
    }

    // Works out an analytics event from the option and the filter class, or null when none
    // applies. For example, PRICE_ASC with COTTAGES and a cottage village filter gives
    // SORT_VILLAGE_PRICE. Price per square with any class other than FLATS gives
    // SORT_COM_PRICE_SQ.
    fun onSortOptionSelected(option: SearchSortingOptions) {
        val selectedFilter = searchFilterHolder.get()
        when (option) {
            SearchSortingOptions.PRICE_DESC,
            SearchSortingOptions.PRICE_ASC -> when (selectedFilter.class_2) {
                EstateClass.FLATS ->
                    SortingAnalyticsEvent.SORT_VTOR_PRICE

                EstateClass.NEW_HOUSES ->
                    SortingAnalyticsEvent.SORT_JK_PRICE

                EstateClass.COMMERCIAL ->
                    SortingAnalyticsEvent.SORT_COM_PRICE

                EstateClass.COTTAGES ->
                    if (selectedFilter.isCottageVillage) {
                        SortingAnalyticsEvent.SORT_VILLAGE_PRICE
                    } else {
                        SortingAnalyticsEvent.SORT_OUT_PRICE
                    }

                else ->
                    null
            }
            SearchSortingOptions.DATE_CREATED_DESC,
            SearchSortingOptions.DATE_CREATED_ASC -> {
                when (selectedFilter.class_2) {
                    EstateClass.FLATS ->
                        SortingAnalyticsEvent.SORT_VTOR_CREATE

                    EstateClass.COMMERCIAL ->
                        SortingAnalyticsEvent.SORT_COM_CREATE

                    EstateClass.COTTAGES ->
                        SortingAnalyticsEvent.SORT_OUT_CREATE

                    else ->
                        null
                }
            }
            SearchSortingOptions.PRICE_PER_SQUARE_DESC,
            SearchSortingOptions.PRICE_PER_SQUARE_ASC -> {
                if (selectedFilter.class_2 == EstateClass.FLATS) {
                    SortingAnalyticsEvent.SORT_VTOR_PRICE_SQ
                } else {
                    SortingAnalyticsEvent.SORT_COM_PRICE_SQ
                }
            }
            SearchSortingOptions.SQUARE_FLAT_DESC,
            SearchSortingOptions.SQUARE_FLAT_ASC ->
                SortingAnalyticsEvent.SORT_VTOR_AREA

            SearchSortingOptions.SQUARE_OFFICE_DESC,
            SearchSortingOptions.SQUARE_OFFICE_ASC ->
                SortingAnalyticsEvent.SORT_COM_AREA

            SearchSortingOptions.SQUARE_LAND_DESC,
            SearchSortingOptions.SQUARE_LAND_ASC ->
                SortingAnalyticsEvent.SORT_OUT_AREA_LAND

            SearchSortingOptions.SQUARE_HOUSE_DESC,
            SearchSortingOptions.SQUARE_HOUSE_ASC ->
                SortingAnalyticsEvent.SORT_OUT_HOUSE

            SearchSortingOptions.PRICE_MIN_NEWHOUSE_DESC,
            SearchSortingOptions.PRICE_MIN_NEWHOUSE_ASC ->
                SortingAnalyticsEvent.SORT_JK_PRICE
            else -> null
        }?.also {
            AnalyticsInteractor.sendEvent(it)
        }

        // The option is set before the restart so the first page request already uses the new
        // order. The restart happens even when no analytics event was sent.
        presenterDelegate.sortOption = option
        paginator.restart()
    }

    // Registers this presenter for favorite delegate callbacks. Each call should be paired with
    // removeFavoriteDelegateCallBack.
    fun addFavoriteDelegateCallBack() {
        favoriteEstateDelegate.addCallBack(this)
    }

    fun removeFavoriteDelegateCallBack() {
        favoriteEstateDelegate.removeCallBack(this)
    }

    override fun onSubscribeClick() {
        AnalyticsInteractor.sendEvent(SubscriptionsAnalyticEvent.OBJECTS_LIST_SUBSCRIBE)
        // Opens the save screen with isSubscription set to false.
        dialogRouter.forward(SaveHistoryScreen(isSubscription = false))
    }

    override fun onListFilterClick(
        options: List<EstateListOptionItem>,
        selected: FilterOption
    ) {
        viewState.showFilterOptions(selected, options)
    }

    // The bonus banner is closed in the interactor before navigating, and the list banner is
    // hidden in the view.
    fun goToBonusFragment() {
        bannerInteractor.closeBanner(EstateListBannerType.BONUS)
        AnalyticsInteractor.sendEvent(BannerAnalyticEvents.OBJECTS_LIST_LP_OPEN)
        viewState.hideListBanner()
        fragmentRouter.forward(BonusHomeScreen)
    }

    fun closeBonusBanner() {
        AnalyticsInteractor.sendEvent(BannerAnalyticEvents.OBJECTS_LIST_LP_SKIP)
        viewState.hideListBanner()
        bannerInteractor.closeBanner(EstateListBannerType.BONUS)
    }

    // Only the cottage village banner type is closed. The bonus banner keeps its own state.
    fun closeCottagesBanner() {
        AnalyticsInteractor.sendEvent(BannerAnalyticEvents.OBJECTS_LIST_SKIP_VILLAGE)
        viewState.hideListBanner()
        bannerInteractor.closeBanner(EstateListBannerType.COTTAGE_VILLAGE)
    }

    // Replaces the current search with a filter extended by the banner interactor. For lists that
    // observe the filter holder, this new filter reaches observeFilterHolder and restarts the
    // list.
    fun onCottageVillageBannerClick() {
        AnalyticsInteractor.sendEvent(BannerAnalyticEvents.OBJECTS_LIST_OPEN_VILLAGE)
        bannerInteractor.closeBanner(EstateListBannerType.COTTAGE_VILLAGE)
        viewState.hideListBanner()
        with(searchFilterHolder) {
            val filter = bannerInteractor.getExtendedFilterByCurrent(get())
            newSearch(filter)
        }
    }

    // The argument shadows the field of the same name, so the branch follows the argument. Ticket
    // compilation and recommendation maps take the delegate's city id. replace swaps the list for
    // the map instead of stacking it.
    fun onMapClick(parameters: EstateListParametersParcelable) {
        when (parameters) {
            is DefaultEstateListParameters -> {
                AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECTS_MAP_OPEN)
                fragmentRouter.replace(SearchMapScreen(parameters))
            }
            is EstateListByTicketCompilationParameters -> {
                AnalyticsInteractor.sendEvent(EstateAnalyticEvents.TICKET_COMPS_OPEN_MAP)
                fragmentRouter.replace(
                    ObjectsByTicketCompilationsMapScreen(
                        parameters = parameters.copy(
                            cityId = presenterDelegate.cityId
                        ),
                        isFromSearchMap = presenterDelegate.needShowTopBarFilter
                    )
                )
            }
            is EstateListByDemandParameters -> {
                AnalyticsInteractor.sendEvent(EstateAnalyticEvents.TICKET_NEED_OPEN_OBJECTS_MAP)
                fragmentRouter.replace(
                    ObjectsByDemandMapScreen(
                        parameters
                    )
                )
            }

            is CottageVillagesByObjectParameters -> {
                AnalyticsInteractor.sendEvent(EstateAnalyticEvents.ZAGOROD_VILLAGE_OPEN_MAP)
                fragmentRouter.replace(
                    CottageVillagesByObjectMapScreen(
                        params = parameters
                    )
                )
            }
            is EstateListByViewsParameters -> {
                fragmentRouter.replace(
                    ViewsMapScreen(
                        params = parameters,
                        isShowTopBarFilter = presenterDelegate.needShowTopBarFilter
                    )
                )
            }
            is EstateListByRecommendationsParameters -> {
                AnalyticsInteractor.sendEvent(
                    RecommendationsAnalyticsEvent.RECOMMEND_OPEN_MAP
                )

                fragmentRouter.replace(
                    RecommendationsMapScreen(
                        parameters = parameters.copy(cityId = presenterDelegate.cityId),
                        isFromSearchMap = presenterDelegate.needShowTopBarFilter
                    )
                )
            }
        }
    }

    // View and recommendation lists send no back event. The screen exits for every parameter type.
    fun onBackClick() {
        when (parameters) {
            is CottageVillagesByObjectParameters -> {
                AnalyticsInteractor.sendEvent(EstateAnalyticEvents.ZAGOROD_VILLAGE_BACK)
            }
            is DefaultEstateListParameters -> {
                AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_LIST_BACK)
            }
            is EstateListByTicketCompilationParameters -> {
                AnalyticsInteractor.sendEvent(EstateAnalyticEvents.TICKET_COMPS_BACK)
            }
            is EstateListByDemandParameters -> {
                AnalyticsInteractor.sendEvent(EstateAnalyticEvents.TICKET_NEED_OPEN_OBJECTS_BACK)
            }
            else -> Unit
        }
        fragmentRouter.exit()
    }

    // The delegate stores the option first, and then the list restarts from the first page with
    // it.
    fun onFilterOptionSelected(option: EstateListOptionItem) {
        presenterDelegate.setOption(option)
        paginator.restart()
    }

    override fun onCottageVillageClick(id: Long) {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.OPEN_COTTAGE_VILLAGE_FROM_LIST)
        fragmentRouter.forward(CottageVillageScreen(id))
    }

    // Releases the paginator, the update-screen listener and the ticket listener.
    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
        ResultBroadcasters.removeResultListener(UPDATE_APP_REQUEST_KEY)
        ResultBroadcasters.removeResultListener(CREATE_TICKET_REQUEST_KEY)
    }

    // Only flats, new houses, commercial and cottage classes map to a sort event. Cottages split
    // by the cottage village flag, and other classes send nothing.
    private fun sendEventByClass(searchFilter: SearchFilter) {
        when (searchFilter.class_2) {
            EstateClass.FLATS -> SortingAnalyticsEvent.OBJECTS_LIST_SORT_VTOR
            EstateClass.NEW_HOUSES -> SortingAnalyticsEvent.OBJECTS_LIST_SORT_JK
            EstateClass.COMMERCIAL -> SortingAnalyticsEvent.OBJECTS_LIST_SORT_COM
            EstateClass.COTTAGES -> {
                if (searchFilter.isCottageVillage) {
                    SortingAnalyticsEvent.OBJECTS_LIST_SORT_VILLAGE
                } else {
                    SortingAnalyticsEvent.OBJECTS_LIST_SORT_OUT
                }
            }
            else -> null
        }?.also {
            AnalyticsInteractor.sendEvent(it)
        }
    }

    // Filter predicate for checkRecommendedAppUpdate. Whether to show the update comes from
    // checkNeedDisplayRecommendedUpdate on the interactor.
    private fun needsRecommendedUpdate(
        version: VersionInfo
    ) =
        checkVersionInteractor.checkNeedDisplayRecommendedUpdate()

    // Runs during field initialization to seed personalManagerState from the cached profile.
    // Missing or non-positive ids give Empty.
    private fun getPersonalManagerState(): PersonalManagerState =
        profileInteractor.getFromCache()
            .personalManagerId
            ?.toLong()
            ?.takeIf { it > 0 }
            ?.let { PersonalManagerState.Content(it) }
            ?: PersonalManagerState.Empty

    // Passed to every delegate, which reports the total count and the zero-offset flag together
    // into the subtitle.
    private fun onGetCount(count: SearchFilterCount, isZeroOffset: Boolean) {
        viewState.updateSubtitle(SubtitleWithCount(count, isZeroOffset))
    }

    // Network errors are checked before server errors, and anything else gets a simple error.
    // Every alert gets the caller's retry action and a dismiss action that clears the alert.
    private fun showError(e: Throwable, retryAction: () -> Unit) {
        val dismissAction = {
            viewState.fillAlert(AlertUi.Empty)
        }
        val alert = when {
            e.isNetworkError() -> AlertUi.NetworkError(
                retryAction,
                dismissAction
            )
            e.isServerError() -> AlertUi.ServiceError(
                retryAction,
                dismissAction
            )
            else -> AlertUi.SimpleError(
                retryAction,
                dismissAction
            )
        }
        viewState.fillAlert(alert)
    }

    // For each distinct filter, the sort becomes DEFAULT if the new options offer it, or else the
    // first option. For example, [PRICE_ASC, DATE_CREATED_DESC] selects PRICE_ASC. Empty options
    // keep the previous sort. The filled-fields badge is updated before the list restarts.
    private fun observeFilterHolder() {
        bindSubscriptionAsync(
            observable = searchFilterHolder.observe().distinctUntilChanged(),
            onNext = {
                val options = sortTypes.getSortingOptions(it)
                val filledFilterFieldsCount = searchFilterHolder.filledFilterFieldsCount()
                if (options.isNotEmpty()) {
                    presenterDelegate.sortOption =
                        if (options.contains(SearchSortingOptions.DEFAULT)) {
                            SearchSortingOptions.DEFAULT
                        } else {
                            options.first()
                        }
                }
                viewState.changeCountFilledFields(filledFilterFieldsCount)
                paginator.restart()
            }
        )
    }

    // The city check runs for every object, but its result is used only for FLATS. Any other class
    // gets false.
    private fun checkIfNeedHideHouseNumber(obj: EstateObject): Boolean =
        deniedActionInteractor.checkDisplayHouseNumByCityId(
            applicationCityInteractor.getCityId()
        ).takeIf {
            obj.classType == EstateClass.FLATS
        } ?: false

    // Street hiding applies only to COTTAGES objects. For every other class the takeIf gives null,
    // which becomes false.
    private fun checkIfNeedHideStreet(obj: EstateObject): Boolean =
        deniedActionInteractor.checkDisplayStreetCottageByCity(
            applicationCityInteractor.getCityId()
        ).takeIf {
            obj.classType == EstateClass.COTTAGES
        } ?: false

    // Request keys that pair each setResultListener call with its removeResultListener call. This
    // lets onDestroy clear both listeners by key.
    companion object {
        private const val UPDATE_APP_REQUEST_KEY = 8567
        private const val CREATE_TICKET_REQUEST_KEY = 15296
    }
}

/*
 * Drives the favorites list screen. A paginator fetches pages of 15 favorites for the current
 * filter option and publishes them into the data relay. An Rx chain built in init adds specialist
 * phones, viewed marks, notes and view counts to that list before handing it to the view. Add and
 * remove events from the shared favorite delegate patch the paginator in place, and a change of
 * filter option restarts it and updates the subtitle count. The delegate callback registered in
 * init must be removed again in onDestroy.
 */
package com.veltario.client.features.favorite

import com.talmetec.AnalyticsInteractor
import com.core.models.data.common.Count
import com.core.models.data.estate.list.DefaultEstateListParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.objectssearch.SimpleSubtitleCount
import com.core.models.data.office.OfficePhone
import com.core.models.mnemonics.estate.DealsType
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.models.mnemonics.filterOptions.favorite.FavoriteOptionItem
import com.core.models.mnemonics.filterOptions.getByKey
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNotNullOrBlank
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.abtesting.ABObjectHasTagNote
import com.veltario.client.buisness.analytics.banner.BannerAnalyticEvents
import com.veltario.client.buisness.analytics.favorite.FavoriteAnalyticEvent
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.combineWithFavoriteSimpleView
import com.veltario.client.buisness.favorite.filter.FavoriteFilterOptionInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.notes.combineFavoriteObjectHasNote
import com.veltario.client.buisness.objectviews.combineWithViews
import com.veltario.client.buisness.specialists.combineFavoritesWithSpecialistPhone
import com.veltario.client.buisness.viewedobjects.combineFavoriteWithViewedObjects
import com.veltario.client.buisness.estate.toPreviewUi
import com.veltario.client.data.favorite.toFavoriteOptionsList
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.features.estatelist.EstateDelegate
import com.veltario.client.features.estatelist.nhflats.NewHouseFlatDelegate
import com.veltario.client.features.favorite.extensions.toPreviewUi
import com.veltario.client.features.favorite.nhflat.NewHouseFlatFavoritePreviewUi
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.DetailedFlatScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.FavoriteMapScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.objectsui.groupflat.toPreviewUi
import com.veltario.uikit.StubView
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.office.OfficeInteractorImpl
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount
import com.quararo.objects.opa.viewscount.data.ObjectViewsCountParams
import com.quararo.objects.opa.viewscount.data.filterNotContains
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables

/**
 * Implements the listener interfaces of the adapter delegates, stub, banner and placeholder views
 * so they call it directly; viewedObjectsInteractor is only used in init and so is not kept as a
 * field.
 */
class FavoriteListPresenter(
    override val schedulers: SchedulersProvider,
    private val favoriteInteractor: FavoriteInteractor,
    private val fragmentRouter: FragmentRouter,
    private val favoriteEstateDelegate: FavoriteEstateDelegate,
    viewedObjectsInteractor: ViewedObjectsInteractor,
    private val estateInteractor: EstateInteractor,
    private val resourceManager: ResourceManager,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val specialistInteractor: SpecialistInteractor,
    private val noteInteractor: NoteInteractor,
    private val bonusInteractor: BonusInteractor,
    private val newHouseFlatInteractor: NewHouseFlatInteractor,
    private val viewsCountInteractor: ObjectViewsCountInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val officeInteractor: OfficeInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val stubFacade: StubFacade,
    private val favoriteFilterInteractor: FavoriteFilterOptionInteractor,
    private val currencyInteractor: CurrencyInteractor
) : RxMvpPresenter<FavoriteListView>(), EstateDelegate.Listener, StubView.StubViewListener,
    NewHouseFlatDelegate.Listener, ApplicationBannerListener, PlaceholderView.Listener {

    /**
     * Not modified in this class; it is passed as is to the map screen.
     */
    private val params: EstateListParametersParcelable = DefaultEstateListParameters()
    /**
     * Holds the latest full list from the paginator. Its value feeds the enrichment chain in init,
     * the duplicate check on add and the loading of view counts.
     */
    private val data = BehaviorRelay.create<List<FavoritePreview>>()
    /**
     * Set asynchronously from bonusInteractor; until that result arrives no bonus banner is shown.
     */
    private var isHaveBonusPrograms = false
    /**
     * Subscription of the current count chain, disposed at the start of each loadCount call so
     * retries do not stack subscriptions.
     */
    private var favoriteListDisposable: Disposable? = null
    /**
     * Options with their counts for the filter dialog; null until the first count arrives, and
     * onFilterClick does nothing while it is null.
     */
    private var listOption: List<FavoriteOptionItem>? = null
    /**
     * Accumulates view counts fetched so far; it starts with an empty list, so value!! below never
     * fails, and it only grows by appending.
     */
    private val viewsCountRelay = BehaviorRelay.createDefault<List<ObjectViewsCount>>(emptyList())
    /**
     * Fallback number for calls, filled asynchronously by getOfficePhone; while it is null, calls
     * without a number of their own use an empty string.
     */
    private var officePhone: OfficePhone? = null

    /**
     * Registered with the shared favorite delegate, so favorites added or removed elsewhere update
     * this list without reloading it.
     */
    private val favoriteDelegateCallBack = object : FavoriteEstateDelegate.EmptyCallBack() {
        override fun onAddSuccessful(id: Long, estateClass: String) {
            // An id already present in the list is ignored, so a repeated add event never inserts
            // a duplicate.
            val isAlreadyAdded = data.value?.map { it.estate.id }?.contains(id) == true
            if (!isAlreadyAdded) {
                val isNewHouseFlats = estateClass == EstateClass.NEW_FLATS.key
                // Only new-building flats and these four estate classes are handled; an add of any
                // other class is ignored.
                val isEstate = listOf<String>(
                    EstateClass.FLATS.key,
                    EstateClass.COTTAGES.key,
                    EstateClass.COMMERCIAL.key,
                    EstateClass.GARAGES.key
                ).contains(estateClass)
                if (isNewHouseFlats) {
                    onNewHouseFlatAdded(id)
                } else if (isEstate) {
                    onEstateAdded(id)
                }
            }
        }

        override fun onRemoveSuccessful(id: Long, estateClass: String) {
            // Removes the item from the loaded pages instead of reloading them.
            paginator.removeItem(id)
        }

        override fun onRemoveRollBack() {
            // On rollback only the scroll position is reset; nothing is reloaded here.
            viewState.scrollToTop()
        }
    }

    /**
     * Pages are loaded through requestPage; the controller maps each paginator state onto a view
     * call.
     */
    private val paginator = FavoritePaginator(this::requestPage, object : PaginatorV2.EmptyViewController<FavoritePreview> {
        override fun showEmptyProgress() {
            viewState.showEmptyProgress()
        }

        override fun showEmptyView() {
            viewState.showEmptyStub()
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
            viewState.showPageLoadingError(error)
        }

        override fun hidePageLoadingError() {
            viewState.hidePageLoadingError()
        }

        override fun showRefreshProgress() {
            viewState.showRefreshProgress()
        }

        override fun hideRefreshProgress() {
            viewState.hideRefreshProgress()
        }

        override fun showRefreshError(error: Throwable) {
            // A refresh error uses the same empty-error view as a failed first load.
            viewState.showEmptyError(error)
        }

        override fun showData(data: List<FavoritePreview>) {
            // Publishing into data triggers the enrichment chain in init, and that chain is what
            // renders the items.
            this@FavoriteListPresenter.data.accept(data)
            // A list size that is not a multiple of the page size means the last page came back
            // short. Example: 32 items gives remainder 2, so the banner is shown; 45 gives 0 and
            // is left to endLoadingAllData.
            if (isHaveBonusPrograms && data.size % 15 != 0) {
                viewState.setBonusBanner()
            }
            viewState.hideRefreshProgress()
            viewState.changeOnMapButtonVisible(true)
        }

        // Called once there are no more pages, which covers totals that are multiples of 15 that
        // showData skips.
        override fun endLoadingAllData(data: List<FavoritePreview>) {
            if (isHaveBonusPrograms) {
                viewState.setBonusBanner()
            }
        }
    })

    init {
        // Paired with removeCallBack in onDestroy.
        favoriteEstateDelegate.addCallBack(favoriteDelegateCallBack)
        // Each emission of data runs through these steps in order; favorites whose estate is no
        // longer marked favorite are filtered out before notes and view counts are added.
        val favoritesDataSource = data
            .combineWithFavoriteSimpleView(favoriteInteractor.getAllFromCache())
            .flatMapSingle {
                // The personal manager id is read inside the lambda, so every emission uses the
                // current profile; the profile watcher below relies on this.
                it.combineFavoritesWithSpecialistPhone(
                    profileInteractor.getFromCache().personalManagerId,
                    specialistInteractor,
                    phoneNumberFormatter,
                    cityInteractor
                )
            }
            .combineFavoriteWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
            .map { favoriteEstates -> favoriteEstates.filter { it.estate.isFavorite } }
            .combineFavoriteObjectHasNote(
                noteInteractor.observe(),
                profileInteractor,
                ABObjectHasTagNote.getShowTag()
            )
            .combineWithViews(viewsCountRelay.hide().distinctUntilChanged())

        // A non-empty result is rendered; an empty one either resets the filter or shows the stub.
        favoritesDataSource.bindSubscriptionAsync({
            if (it.isNotEmpty()) {
                viewState.showData(it)
            } else {
                // пустой список при выбранном фильтре: сбрасываем фильтр на ВСЕ
                val isNeedToReset = getFilterOption() != FavoriteFilterOption.ALL
                // The reset goes through the filter interactor, whose watcher below restarts the
                // paginator with ALL.
                if (isNeedToReset) {
                    onFilterOptionChanged(FavoriteFilterOption.ALL)
                } else {
                    // With ALL already selected an empty result means there are no favorites at
                    // all.
                    viewState.showEmptyStub()
                }
            }
        })

        // Requests view counts only for ids not yet in viewsCountRelay, leaving out new-building
        // flats and items without an estate class. Example: ids 1, 2 and 3 with counts known for 1
        // and 2 request only 3; if all three are known, the empty list is dropped by the second
        // distinctUntilChanged and no request is made.
        val needLoadViewsCountDataSource = data.hide()
            .map { favorites -> favorites.filter { it.estate.estateClass != EstateClass.NEW_FLATS } }
            .map { favorites ->
                favorites.mapNotNull {
                    ObjectViewsCountParams(
                        it.estate.id,
                        it.estate.estateClass ?: return@mapNotNull null
                    )
                }
            }
            .distinctUntilChanged()
            .map { it.filterNotContains(viewsCountRelay.value!!) }
            .distinctUntilChanged { old, new -> new.isEmpty() || old == new }
            .flatMapSingle { params ->
                viewsCountInteractor.getViewsCount(params)
                    .subscribeOn(schedulers.io())
            }

        // Appending makes viewsCountRelay emit, which re-runs combineWithViews in the chain above
        // with the new counts.
        needLoadViewsCountDataSource.bindSubscriptionAsync({
            viewsCountRelay.accept(viewsCountRelay.value!! + it)
        })

        // The result only gates the bonus banner.
        bonusInteractor.checkBonusActualForApplicationCity().bindSubscriptionAsync({
            isHaveBonusPrograms = it
        })
        // Starts the first page load once the subscriptions above exist.
        updateScreen()

        // When the banner stream completes, the view is cleared with the empty banner.
        val evaluation = applicationBannerFacade
            .observe(
                ApplicationBannerType.EVALUATE_SPECIALIST,
                ApplicationBannerType.EVALUATION,
                ApplicationBannerType.NOTIFICATION
            )
            .doOnComplete { viewState.setBanner(ApplicationBanner.Empty) }

        evaluation.bindSubscriptionAsync(
            viewState::setBanner
        )
        // skip(1) ignores the profile held at subscription; each later change of personal manager
        // re-emits the current list so specialist phones are looked up again.
        profileInteractor.observe()
            .skip(1)
            .distinctUntilChanged { oldValue, newValue ->
                oldValue.personalManagerId == newValue.personalManagerId
            }
            .apply {
                bindSubscriptionAsync(
                    {
                        // The same list is accepted again only to re-run the chain; a null value
                        // means nothing is loaded yet.
                        data.value?.let(data::accept)
                    }
                )
            }
        loadCount()
        // distinctUntilChanged before skip(1) drops the option current at subscription, so only
        // real changes restart the paginator.
        favoriteFilterInteractor.observe()
            .distinctUntilChanged()
            .skip(1)
            .apply {
                bindSubscriptionAsync(
                    {
                        // The restart reloads from page 1, and requestPage reads the new option.
                        paginator.restart()

                        // An option that is neither ALL, active nor inactive sends no event.
                        when {
                            it == FavoriteFilterOption.ALL ->
                                AnalyticsInteractor.sendEvent(
                                    FavoriteAnalyticEvent.FAVORITE_LIST_FILTER_ALL
                                )
                            it.isActive() ->
                                AnalyticsInteractor.sendEvent(
                                    FavoriteAnalyticEvent.FAVORITE_LIST_FILTER_ACTIVE
                                )
                            it.isInactive() ->
                                AnalyticsInteractor.sendEvent(
                                    FavoriteAnalyticEvent.FAVORITE_LIST_FILTER_INACTIVE
                                )
                        }
                    }
                )
            }
        getOfficePhone()

    }

    /**
     * Requires the filter interactor to hold an option; the !! throws if it is null.
     */
    private fun getFilterOption() = favoriteFilterInteractor.get()!!

    /**
     * Pages are numbered from 1 with 15 items each: page 3 asks for 15 items at offset 30. The
     * filter is read at request time, so pages loaded after a change use the new option.
     */
    private fun requestPage(page: Int): Single<List<FavoritePreview>> = favoriteInteractor.get(
        getFilterOption(),
        15,
        (page - 1) * 15
    ).map { list -> list.map { it.toPreviewUi(resourceManager, currencyInteractor) } }
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())

    /**
     * Can be called again on retry; it replaces the previous subscription rather than adding a
     * second one.
     */
    fun loadCount() {
        favoriteListDisposable?.dispose()

        val countSource = favoriteInteractor.observeCount()
        val filterOptionSource = favoriteFilterInteractor
            .observe()
            .distinctUntilChanged()

        // combineLatest recomputes whenever the counts or the selected option change.
        val dataSource = Observables.combineLatest(countSource, filterOptionSource)
            .map { (count, option) ->
                val options = count.toFavoriteOptionsList()
                // The subtitle shows the count stored under the selected option, not the total.
                val optionCount = options.getByKey(option)
                Count(optionCount) to options
            }

        dataSource.bindSubscriptionAsync(
            {
                val (count, options) = it
                viewState.updateSubtitle(SimpleSubtitleCount(count))
                this@FavoriteListPresenter.listOption = options
            },
            onSubscribe = { favoriteListDisposable = it })
    }

    /**
     * Reloads the list from the paginator's first page.
     */
    private fun updateScreen() {
        paginator.refresh()
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    /**
     * Analytics are sent only for SELL and LEASE, but every deal type opens the estate screen.
     */
    override fun onEstateClick(id: Long, url: String?, dealType: DealsType) {
        when (dealType) {
            DealsType.SELL ->
                AnalyticsInteractor.sendEvent(
                    FavoriteAnalyticEvent.FAVORITES_LIST_SALE_OBJECT
                )
            DealsType.LEASE -> AnalyticsInteractor.sendEvent(
                FavoriteAnalyticEvent.FAVORITES_LIST_RENT_OBJECT
            )
            else -> Unit
        }

        fragmentRouter.forward(EstateScreen(id))
    }

    /**
     * Opens the flat screen with its new-complex section and the analytics event for opening from
     * favorites.
     */
    override fun onNewHouseFlatClick(id: Long) {
        fragmentRouter.forward(
            DetailedFlatScreen(
                id,
                shouldDisplayNewComplex = true,
                isSearchByFilter = false,
                displayAnalyticEventName = FavoriteAnalyticEvent.FAVORITES_VIEW_OPEN_JK.eventName
            )
        )
    }

    /**
     * The country code of the flat's city decides how the number is formatted.
     */
    override fun onNewHouseFlatCallClick(phoneNumber: String, cityId: Long, id: Long) {
        val countryCode = cityInteractor.getCountryCodeByCityId(cityId)
        phoneNumber?.apply {
            AnalyticsInteractor.sendEvent(
                FavoriteAnalyticEvent.FAVORITES_LIST_SALE_CALL,
                mapOf(
                    "phone_call" to this,
                    "object_id" to id
                )
            )
        }
        // Uses the flat's own number unless it is blank, then the office phone, then an empty
        // string.
        val phone = phoneNumber?.takeIf { it.isNotNullOrBlank() }
            ?: officePhone?.phone
            ?: ""
        val formattedPhone = phoneNumberFormatter.toAsYouTypeFormat(phone, countryCode)

        viewState.callToSpecialist(formattedPhone, id)
    }

    override fun onCompareClick(houseFlatId: Long, isCurrent: Boolean, estateClass: String?) = Unit

    /**
     * Routes through onFavoriteClick with the new-flats class, so new-building flats share the
     * same analytics and delegate path.
     */
    override fun onNewFlatFavoriteClick(houseFlatId: Long, isCurrent: Boolean) {
        this.onFavoriteClick(houseFlatId, isCurrent, EstateClass.NEW_FLATS.key)
    }

    /**
     * Releasing the paginator and removing the callback stop the delegate from calling into a
     * destroyed presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
        favoriteEstateDelegate.removeCallBack(favoriteDelegateCallBack)
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * An error stub retry does the full reload of onEmptyRetryClick.
     */
    override fun onStubErrorActionClick() {
        onEmptyRetryClick()
    }

    /**
     * The remove event is sent on every click, whatever isCurrent is; the delegate does the toggle
     * and reports back through favoriteDelegateCallBack.
     */
    override fun onFavoriteClick(id: Long, isCurrent: Boolean, estateClass: String?) {
        AnalyticsInteractor.sendEvent(
            FavoriteAnalyticEvent.FAVORITES_LIST_REMOVE_FAV,
        )
        favoriteEstateDelegate.onFavoriteClick(id, estateClass, isCurrent)
    }

    /**
     * Retries only the failed next page, not the whole list.
     */
    fun onPageRetryClick() {
        paginator.loadNewPage()
    }

    /**
     * Analytics are sent only for SELL and LEASE; the number falls back as in
     * onNewHouseFlatCallClick, and cityId may be null.
     */
    override fun onCallClick(phoneNumber: String, dealType: DealsType, cityId: Long?, id: Long) {
        val countryCode = cityInteractor.getCountryCodeByCityId(cityId)
        when (dealType) {
            DealsType.SELL -> AnalyticsInteractor.sendEvent(
                FavoriteAnalyticEvent.FAVORITES_LIST_SALE_CALL,
                mapOf(
                    "phone_call" to phoneNumber,
                    "object_id" to id
                )
            )
            DealsType.LEASE -> AnalyticsInteractor.sendEvent(
                FavoriteAnalyticEvent.FAVORITES_LIST_RENT_CALL,
                mapOf(
                    "phone_call" to phoneNumber,
                    "object_id" to id
                )
            )
            else -> Unit
        }
        val phone = phoneNumber.takeIf { it.isNotNullOrBlank() }
            ?: officePhone?.phone
            ?: ""
        val formattedPhone = phoneNumberFormatter.toAsYouTypeFormat(phone, countryCode)
        viewState.callToSpecialist(formattedPhone, id)
    }

    /**
     * Banner callbacks are passed to the facade, whose stream feeds setBanner through the
     * subscription in init.
     */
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
     * Adds an estate reported by the delegate only if it fits the current filter: its deal type
     * must match the option, and a missing deal type drops it.
     */
    private fun onEstateAdded(id: Long) = estateInteractor.getById(id)
        .filter { estate -> getFilterOption().isEqual(estate.dealType ?: return@filter false) }
        .map { estate ->
            estate.toPreviewUi(resourceManager)
        }
        .map { FavoritePreviewUi(it, true) }
        .filter {
            // An active item is hidden only under an inactive option; an inactive item shows only
            // under ALL or an option that is not active. Example: under an active sale option an
            // inactive item is dropped.
            if (it.isActive) !getFilterOption().isInactive()
            else (getFilterOption() == FavoriteFilterOption.ALL
                || !getFilterOption().isActive())
        }
        .let { newHouseFlatsObservable ->
            newHouseFlatsObservable.toObservable().bindSubscriptionAsync(paginator::addNewItem)
        }

    /**
     * New-building flats are added only under ALL or an active sale option, then pass the same
     * activity check as estates.
     */
    private fun onNewHouseFlatAdded(id: Long) = newHouseFlatInteractor
        .getByIdsFromCache(arrayListOf(id))
        .filter {
            val option = getFilterOption()
            option == FavoriteFilterOption.ALL || (option.isSale() && option.isActive())
        }
        .map { it.first().toPreviewUi(resourceManager, currencyInteractor) }
        .map { NewHouseFlatFavoritePreviewUi(it, true) }
        .filter {
            if (it.isActive) !getFilterOption().isInactive()
            else (getFilterOption() == FavoriteFilterOption.ALL
                || !getFilterOption().isActive())
        }
        .let { newHouseFlatsObservable ->
            newHouseFlatsObservable.toObservable().bindSubscriptionAsync(paginator::addNewItem)
        }

    /**
     * Leaves the screen, then sends the back event.
     */
    fun onBackClick() {
        fragmentRouter.exit()
        AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.FAVORITES_LIST_BACK)
    }

    /**
     * Shows the empty progress, then reloads both the counts and the first page.
     */
    private fun onEmptyRetryClick() {
        viewState.showEmptyProgress()
        loadCount()
        updateScreen()
    }

    /**
     * The fetched count is discarded here; the subscription only starts the request.
     */
    private fun refreshCount() = favoriteInteractor
        .getCount()
        .let { it.bindSubscriptionAsync({ }) }

    /**
     * Replaces this screen with the map, passing the unchanged default parameters.
     */
    fun onMapClick() {
        fragmentRouter.replace(FavoriteMapScreen(params))
        AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.FAVORITES_OPEN_MAP)
    }

    /**
     * Opens the dialog only after loadCount has delivered the options.
     */
    fun onFilterClick() {
        listOption?.apply {
            viewState.showFilterOptionsDialog(getFilterOption(), this)
        }
    }

    /**
     * Only stores the option; the watcher in init restarts the paginator and sends analytics, and
     * loadCount updates the subtitle.
     */
    fun onFilterOptionChanged(option: FavoriteFilterOption) {
        favoriteFilterInteractor.set(option)
    }

    /**
     * Reloads the first page and requests a fresh favorites count.
     */
    fun onSwipeToRefresh() {
        updateScreen()
        refreshCount()
    }

    fun goToBonusFragment() {
        AnalyticsInteractor.sendEvent(BannerAnalyticEvents.FAVORITES_LIST_LP_OPEN)
        fragmentRouter.forward(BonusHomeScreen)
    }

    /**
     * Resolves the office of the application city; on any error the default phone is used instead.
     */
    private fun getOfficePhone() {
        applicationCityInteractor
            .singleGet()
            .flatMap { city -> officeInteractor.getByCityId(city.id) }
            .apply {
                bindSubscriptionAsync(
                    { officePhone = OfficeInteractorImpl.getOfficePhoneOrDefault(it) },
                    { officePhone = OfficeInteractorImpl.getDefaultPhone() }
                )
            }
    }

    companion object
}

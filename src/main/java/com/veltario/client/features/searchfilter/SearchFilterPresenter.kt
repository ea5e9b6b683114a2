/*
 * Runs the estate search filter screen. It picks and trims the list of filter rows for the current
 * object class and deal type, limits the filter to what the selected city offers, and on search
 * sends analytics and opens the list or map results. The current filter, catalog lists and routers
 * live in BaseFilterPresenter; this class fills in its hooks. City limits come from
 * filterOptionsVisibilityInteractor by city id, and each such lookup uses !!, so an entry must
 * exist for every city the filter can hold.
 */
package com.veltario.client.features.searchfilter

import android.content.Context

import com.talmetec.AnalyticsInteractor
import com.core.models.data.currency.getDigitsRent
import com.core.models.data.currency.getDigitsSale
import com.core.models.data.currency.getPriceTitle
import com.core.models.data.estate.list.DefaultEstateListParameters
import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.data.objectssearch.EstateSearchButtonType
import com.core.models.data.objectssearch.EstateSearchTypeHolder
import com.core.models.data.objectssearch.SearchType
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.stuffs.android.activity.aware.OnActivityResult
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisnessspace.analytics.estate.EstateAnalyticInteractor
import com.veltario.client.features.searchfilter.factory.CommercialFilterFactory
import com.veltario.client.features.searchfilter.factory.CottagesLeaseFilterFactory
import com.veltario.client.features.searchfilter.factory.CottagesSaleFilterFactory
import com.veltario.client.features.searchfilter.factory.FlatsLeaseFilterFactory
import com.veltario.client.features.searchfilter.factory.FlatsSaleFilterFactory
import com.veltario.client.features.searchfilter.factory.GaragesFilterFactory
import com.veltario.client.features.searchfilter.factory.NewHousesFilterFactory
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.SearchHistoryScreen
import com.veltario.client.navigation.SearchMapScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.FilterOptionsVisibilityInteractor
import com.veltario.filter.analytics.FilterAnalyticsEvent
import com.veltario.filter.business.SpaceFilterHolder
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.filter.filteradapter.elements.SpacingElement
import com.veltario.filter.filteradapter.elements.TintButtonFilterElement
import com.veltario.filter.space.SearchFilterInteractor
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.filter.space.business.generalsearch.GeneralSearchInteractor
import com.veltario.filterui.BaseFilterPresenter
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.veltario.searchhistory.analytics.SearchHistoryAnalyticEvent
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.parsecatalogs.metro.MetroStationInteractor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

/**
 * Only the first three dependencies are kept as fields here; all others go to BaseFilterPresenter,
 * whose properties (filter, routers, interactors, catalog lists) this class reads.
 */
class SearchFilterPresenter(
    private val analyticsWishesInteractor: AnalyticsWishesInteractor,
    private val searchHistoryInteractor: SearchHistoryInteractor,
    private val searchTypeHolder: EstateSearchTypeHolder,
    dialogRouter: DialogRouter,
    fragmentRouter: FragmentRouter,
    filterHolder: SpaceFilterHolder,
    searchFilterInteractor: SearchFilterInteractor,
    currencyInteractor: CurrencyInteractor,
    deadlineInteractor: DeadlineInteractor,
    networkStatusService: NetworkStatusService,
    onActivityResult: OnActivityResult,
    mobileServiceInteractor: MobileServiceInteractor,
    wallsInteractor: WallsInteractor,
    resourceManager: ResourceManager,
    metroStationInteractor: MetroStationInteractor,
    generalSearchInteractor: GeneralSearchInteractor,
    checkVersionInteractor: CheckVersionInteractor,
    context: Context,
    schedulers: SchedulersProvider,
    filterOptionsVisibilityInteractor: FilterOptionsVisibilityInteractor
) : BaseFilterPresenter(
    dialogRouter,
    filterHolder,
    wallsInteractor,
    deadlineInteractor,
    currencyInteractor,
    metroStationInteractor,
    searchFilterInteractor,
    fragmentRouter,
    resourceManager,
    mobileServiceInteractor,
    networkStatusService,
    onActivityResult,
    generalSearchInteractor,
    checkVersionInteractor,
    context,
    schedulers,
    filterOptionsVisibilityInteractor
) {

    /**
     * Leaves through the router without going through onSearch, so no search analytics are sent
     * and the change flag is not set.
     */
    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * The event is sent before the history dialog opens; fromSearch is handed to the screen
     * unchanged.
     */
    override fun onSearchHistoryClick(fromSearch: Boolean) {
        AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_OPEN)
        dialogRouter.forward(SearchHistoryScreen(fromSearch))
    }

    /**
     * These base hooks are no-ops here, so realtor, general search and recommendation actions do
     * nothing on this screen.
     */
    override fun onRealtorClick() = Unit
    override fun onGeneralSearchClick() = Unit
    override fun clearRecommendationsCount() = Unit
    /**
     * Returns a ready Single with a count of 0 for FLATS whatever filter is passed, so nothing is
     * requested.
     */
    override fun getRecommendationsCount(filter: SpaceSearchFilter): Single<SearchFilterCount> = SearchFilterCount(0, objectType = ObjectClass.FLATS).toSingle()
    override fun showRecommendationCount(count: SearchFilterCount) = Unit

    /**
     * Runs the base search step first, then records the change flag and click analytics, and
     * finally navigates away.
     */
    override fun onSearch() {
        super.onSearch()
        // Compares the presenter's filter with the interactor's stored one after super.onSearch
        // has run, so it sees whatever that step left in the interactor.
        EstateFilterChangeAndExtendHolder.changed = filter != searchFilterInteractor.get()
        EstateAnalyticInteractor.sendEventClickTheSearchButton(filter)
        analyticsWishesInteractor.registerClickOnSearch()

        // The filter-apply events run only when the Completable is subscribed; both the success
        // and the error callbacks call leaveFilterScreen, so navigation still happens if sending
        // analytics throws.
        Completable.complete()
            .doOnSubscribe {
                val filledParamCount = searchFilterInteractor.filledFilterFieldsCount()
                AnalyticsInteractor.sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_APPLY)
                // The count comes from the interactor, not the presenter's filter: with 3 filled
                // fields APPLY and APPLY_CHANGED are sent, with 0 APPLY and APPLY_UNCHANGED.
                if (filledParamCount > 0) {
                    AnalyticsInteractor.sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_APPLY_CHANGED)
                } else {
                    AnalyticsInteractor.sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_APPLY_UNCHANGED)
                }
            }.bindSubscriptionAsync({ leaveFilterScreen() }, { leaveFilterScreen() })
    }

    // Restricts the tenant action and object class to those available in the selected city
    override fun Observable<SpaceSearchFilter>.transformFilter(): Observable<SpaceSearchFilter> {
        // The city is read from each emitted value, but the fields being adjusted are taken from
        // the presenter's current filter property.
        return flatMapSingle { newValue: SpaceSearchFilter ->

            val visibility = filterOptionsVisibilityInteractor.getById(newValue.address.city.id)!!
            // Forces the deal type when the city allows only one: only sale gives SALE, only rent
            // gives RENT; both or neither leave the action as it was.
            val filter = when {
                visibility.actionSale && visibility.actionRent -> {
                    this@SearchFilterPresenter.filter
                }
                visibility.actionSale -> {
                    this@SearchFilterPresenter.filter.copy(action = TenantAction.SALE)
                }
                visibility.actionRent -> {
                    this@SearchFilterPresenter.filter.copy(action = TenantAction.RENT)
                }
                else -> {
                    this@SearchFilterPresenter.filter
                }
            }

            // Built from the emitted value's city, in the fixed order FLATS, COTTAGES, OFFICES,
            // GARAGES.
            val visibleObjectClasses = getVisibleObjectClasses(newValue.address.city.id)
            // Keeps the class if the city shows it, otherwise falls back to the first visible
            // class; if the city shows none, firstOrNull is null and the elvis keeps the old
            // class. Example: GARAGES with a city showing FLATS and OFFICES becomes FLATS.
            val filterClass = when {
                visibleObjectClasses.contains(filter.class_) -> filter.class_
                else -> visibleObjectClasses.firstOrNull()
            } ?: filter.class_
            // accept gets the adjusted filter on the main scheduler, then observeOn moves later
            // operators back to the io scheduler.
            filter.copy(`class` = filterClass)
                .toSingle()
                .observeOn(schedulers.main())
                .doOnSuccess(this@SearchFilterPresenter::accept)
                .observeOn(schedulers.io())
        }
    }

    /**
     * Returns the rows for the given filter: a factory picked by class and action, with rows
     * removed for missing data, and three fixed rows in front.
     */
    override fun getFilterElements(searchFilter: SpaceSearchFilter): List<FilterElement> {
        val isFlats = searchFilter.class_ == ObjectClass.FLATS
        val isOffices = searchFilter.class_ == ObjectClass.OFFICES
        val selectedCityId = searchFilter.address.city.id

        // The deal-type switch is shown only when the city allows both rent and sale.
        val isTenantActionVisible =
            filterOptionsVisibilityInteractor.getById(selectedCityId)!!.actionRent &&
                    filterOptionsVisibilityInteractor.getById(selectedCityId)!!.actionSale
        val options = getEstateFilterOptions(searchFilter.class_, selectedCityId)
        // Any action other than SALE picks the lease factory for cottages and flats; offices and
        // garages ignore the action, and every other class falls to NewHousesFilterFactory.
        val factory: FilterFactory = when (searchFilter.class_) {
            ObjectClass.COTTAGES -> when (searchFilter.action) {
                TenantAction.SALE -> CottagesSaleFilterFactory(
                    searchFilter = searchFilter,
                    options = options,
                    defaultCity = defaultCity
                )
                else -> CottagesLeaseFilterFactory(
                    searchFilter = searchFilter,
                    options = options,
                    defaultCity = defaultCity
                )
            }
            ObjectClass.FLATS -> when (searchFilter.action) {
                TenantAction.SALE -> FlatsSaleFilterFactory(
                    searchFilter = searchFilter,
                    options = options,
                    defaultCity = defaultCity
                )
                else -> FlatsLeaseFilterFactory(
                    searchFilter = searchFilter,
                    options = options,
                    defaultCity = defaultCity
                )
            }
            ObjectClass.OFFICES -> CommercialFilterFactory(
                searchFilter = searchFilter,
                options = options,
                defaultCity = defaultCity
            )
            ObjectClass.GARAGES -> GaragesFilterFactory(
                searchFilter = searchFilter,
                options = options,
                defaultCity = defaultCity
            )
            else -> NewHousesFilterFactory(
                searchFilter = searchFilter,
                options = options,
                defaultCity = defaultCity
            )
        }

        // The nearby-objects seek row is shown only when that state is neither Disabled nor
        // Loading.
        if (searchFilter.objectsNearWithMe is ObjectsNearWithMe.Disabled ||
            searchFilter.objectsNearWithMe is ObjectsNearWithMe.Loading
        ) {
            factory.removeByKey(FilterElementKey.OBJECTS_NEAR_WITH_ME_SEEK)
        }
        // Each catalog-backed row (deadlines, metro, wall groups, cottage walls) is dropped when
        // its catalog list from the base presenter is empty.
        if (allDeadlines.isEmpty()) {
            factory.removeByKey(FilterElementKey.DEADLINES)
        }
        // Removes the metro block together with the element placed right before it
        if (allMetroStations.isEmpty() && factory.contains(FilterElementKey.METRO_STATIONS)
            && factory.contains(FilterElementKey.TIME_TO_METRO_STATION)
        ) {
            // getByKey returns the row's index; the row before it goes first, and the two metro
            // rows are then found by key, so the shift does not matter. Example: metro at 7
            // removes the row at 6.
            val metroStationIndex = factory.getByKey(FilterElementKey.METRO_STATIONS)
            factory.removeByIndex(metroStationIndex - 1)
            factory.removeByKey(FilterElementKey.METRO_STATIONS)
            factory.removeByKey(FilterElementKey.TIME_TO_METRO_STATION)
        }
        if (allWallGroups.isEmpty()) {
            factory.removeByKey(FilterElementKey.WALL_GROUPS)
        }
        if (allWallCottages.isEmpty()) {
            factory.removeByKey(FilterElementKey.WALL_COTTAGES)
        }
        // A filter that includes LAND never shows the build year row.
        if (searchFilter.types.contains(ObjectType.LAND)) {
            factory.removeByKey(FilterElementKey.BUILD_YEAR)
        }
        // hideSelectArea is only ever true for flats or offices (see getEstateFilterOptions), so
        // the class check agrees with it.
        if ((isFlats || isOffices) && options.hideSelectArea) {
            factory.removeByKey(FilterElementKey.SELECT_AREA)
        }
        // Removes the tenant action element and the element that followed it
        if (!isTenantActionVisible && factory.contains(FilterElementKey.TENANT_ACTION)) {
            // The index is read before removal; after TENANT_ACTION goes, the row that followed it
            // moves into that index. Example: at index 2, the old row 3 is the second one removed.
            // Swapping the two calls would remove the row before instead.
            val index = factory.getByKey(FilterElementKey.TENANT_ACTION)
            factory.removeByKey(FilterElementKey.TENANT_ACTION)
            factory.removeByIndex(index)
        }
        // Each insert at 0 pushes earlier ones down, so the final order is spacing, search-history
        // button, spacing, then the factory rows.
        val elements = factory.create().toMutableList()
        elements.add(0, SpacingElement)
        elements.add(
            0,
            TintButtonFilterElement(
                key = FilterElementKey.SEARCH_HISTORY,
                textRes = R.string.search_history_my_searches,
                iconRes = R.drawable.ic_history
            )
        )
        elements.add(0, SpacingElement)
        return elements
    }

    /**
     * The area selector is hidden for flats when the city's houseFlats flag is off and for offices
     * when houseOffices is off; other classes never hide it.
     */
    private fun getEstateFilterOptions(objectClass: ObjectClass, cityId: Long): Options {
        return when (objectClass) {
            ObjectClass.FLATS -> {
                createOptions(
                    cityId,
                    !filterOptionsVisibilityInteractor.getById(cityId)!!.houseFlats
                )
            }

            ObjectClass.OFFICES -> {
                createOptions(
                    cityId,
                    !filterOptionsVisibilityInteractor.getById(cityId)!!.houseOffices
                )
            }
            else -> createOptions(cityId, false)
        }
    }

    /**
     * Currency and digit count come from the presenter's current filter (its city and action),
     * while cityId only drives the object-class list. Example: action SALE uses getDigitsSale, any
     * other action getDigitsRent.
     */
    private fun createOptions(cityId: Long, isHidden: Boolean): Options {
        val currency = currencyInteractor.getByCityId(filter.address.city.id)
        return Options(
            title = currency.getPriceTitle(resourceManager),
            autoCompleteNumberDigits = if (filter.action == TenantAction.SALE) currency.getDigitsSale() else currency.getDigitsRent(),
            objectClasses = getVisibleObjectClasses(cityId),
            hideSelectArea = isHidden
        )
    }

    /**
     * LIST opens the estate list and MAP opens the map with the NEW_DOUBLE button; any other
     * search type opens nothing and the filter screen stays.
     */
    private fun leaveFilterScreen() {
        when (searchTypeHolder.searchType) {
            SearchType.LIST -> {
                fragmentRouter.forward(EstateListScreen(DefaultEstateListParameters()))
            }
            SearchType.MAP -> {
                fragmentRouter.forward(SearchMapScreen(DefaultEstateListParameters(buttonType = EstateSearchButtonType.NEW_DOUBLE)))
            }
            else -> {}
        }
    }

    /**
     * The list order, not the order the flags are read, decides the fallback class in
     * transformFilter. Example: only cottages and garages enabled gives [COTTAGES, GARAGES], so
     * the fallback is COTTAGES.
     */
    private fun getVisibleObjectClasses(cityId: Long): List<ObjectClass> {
        val isFlats = filterOptionsVisibilityInteractor.getById(cityId)!!.classFlats
        val isCottages = filterOptionsVisibilityInteractor.getById(cityId)!!.classCottages
        val isGarages = filterOptionsVisibilityInteractor.getById(cityId)!!.classGarages
        val isOffices = filterOptionsVisibilityInteractor.getById(cityId)!!.classOffices
        return listOf(
            if (isFlats) ObjectClass.FLATS else null,
            if (isCottages) ObjectClass.COTTAGES else null,
            if (isOffices) ObjectClass.OFFICES else null,
            if (isGarages) ObjectClass.GARAGES else null
        ).filterNotNull()
    }
}

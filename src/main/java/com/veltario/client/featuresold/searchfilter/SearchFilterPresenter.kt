/*
 * Drives the old search filter screen. It first narrows each incoming filter to the actions and
 * estate classes that the selected city offers. It then builds the filter element list from a
 * factory chosen by class and action, and drops elements that the city or the loaded catalogs
 * cannot fill. On search it saves the filter to search history and then leaves the screen.
 * Everything else it uses comes from BaseFilterPresenter: the dependencies passed up, the current
 * filter, defaultCity and the all* catalogs. Recommendation counts and the general-search and
 * realtor clicks are no-ops here.
 */
package com.veltario.client.featuresold.searchfilter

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
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType.LAND_COTTAGES
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.android.activity.aware.OnActivityResult
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.analytics.estate.EstateAnalyticInteractor
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.features.searchfilter.EstateFilterChangeAndExtendHolder
import com.veltario.client.featuresold.searchfilter.factory.CommercialFilterFactory
import com.veltario.client.featuresold.searchfilter.factory.CottagesLeaseFilterFactory
import com.veltario.client.featuresold.searchfilter.factory.CottagesSaleFilterFactory
import com.veltario.client.featuresold.searchfilter.factory.CottagesVilageFilterFactory
import com.veltario.client.featuresold.searchfilter.factory.FlatsLeaseFilterFactory
import com.veltario.client.featuresold.searchfilter.factory.FlatsSaleFilterFactory
import com.veltario.client.featuresold.searchfilter.factory.GaragesFilterFactory
import com.veltario.client.featuresold.searchfilter.factory.NewHousesFilterFactory
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.SearchHistoryScreen
import com.veltario.client.navigation.SearchMapScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.FilterOptionsVisibilityInteractor
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.analytics.FilterAnalyticsEvent
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.business.generalsearch.GeneralSearchInteractor
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey.BUILD_YEAR
import com.veltario.filter.filteradapter.FilterElementKey.DEADLINES
import com.veltario.filter.filteradapter.FilterElementKey.METRO_STATIONS
import com.veltario.filter.filteradapter.FilterElementKey.OBJECTS_NEAR_WITH_ME_SEEK
import com.veltario.filter.filteradapter.FilterElementKey.SEARCH_HISTORY
import com.veltario.filter.filteradapter.FilterElementKey.SELECT_AREA
import com.veltario.filter.filteradapter.FilterElementKey.TENANT_ACTION
import com.veltario.filter.filteradapter.FilterElementKey.TIME_TO_METRO_STATION
import com.veltario.filter.filteradapter.FilterElementKey.WALL_COTTAGES
import com.veltario.filter.filteradapter.FilterElementKey.WALL_GROUPS
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.filter.filteradapter.elements.SpacingElement
import com.veltario.filter.filteradapter.elements.TintButtonFilterElement
import com.veltario.filterui.old.BaseFilterPresenter
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.veltario.searchhistory.analytics.SearchHistoryAnalyticEvent
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.wall.WallsInteractor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

/**
 * Only the first three dependencies are kept as fields here. All the others go to
 * BaseFilterPresenter, and the methods below reach members such as fragmentRouter,
 * currencyInteractor and filterOptionsVisibilityInteractor through it.
 */
class SearchFilterPresenter(
    private val analyticsWishesInteractor: AnalyticsWishesInteractor,
    private val searchHistoryInteractor: SearchHistoryInteractor,
    private val searchTypeHolder:EstateSearchTypeHolder,
    dialogRouter: DialogRouter,
    fragmentRouter: FragmentRouter,
    filterHolder: FilterHolder,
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
): BaseFilterPresenter(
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
    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * The history-open event is sent before the history screen opens as a dialog, and withFilter
     * is passed through unchanged.
     */
    override fun onSearchHistoryClick(withFilter: Boolean) {
        AnalyticsInteractor.sendEvent(SearchHistoryAnalyticEvent.SEARCH_OPEN)
        dialogRouter.forward(SearchHistoryScreen(withFilter))
    }

    /**
     * This screen shows no recommendations, so clearing the count and showing it do nothing.
     */
    override fun clearRecommendationsCount() {}

    /**
     * Always reports zero FLATS with no extra data, so the base presenter never sees a real count.
     */
    override fun getRecommendationsCount(filter: SearchFilter): Single<SearchFilterCount> {
        return SearchFilterCount(0, EstateClass.FLATS, null).toSingle()
    }

    override fun showRecommendationCount(count: SearchFilterCount) {}

    override fun onSearch() {
        super.onSearch()

        // The flag compares the local filter with the stored one after super.onSearch() has run,
        // so it reflects whatever state that call leaves.
        EstateFilterChangeAndExtendHolder.changed = filter != searchFilterInteractor.get()

        EstateAnalyticInteractor.sendEventClickTheSearchButton(filter)
        analyticsWishesInteractor.registerClickOnSearch()
        // The apply events fire when the save is subscribed. The screen is left on both success
        // and error, so a failed history save never keeps the user on the filter.
        bindSubscriptionAsync(
            searchHistoryInteractor.saveSearch(filter)
                .doOnSubscribe {
                    val searchFilterCount = searchFilterInteractor.filledFilterFieldsCount()
                    AnalyticsInteractor.sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_APPLY)
                    // The count comes from the stored filter in searchFilterInteractor, not from
                    // the local filter. One or more filled fields logs CHANGED, and zero logs
                    // UNCHANGED.
                    when (searchFilterCount > 0) {
                        true -> AnalyticsInteractor.sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_APPLY_CHANGED)
                        false -> AnalyticsInteractor.sendEvent(FilterAnalyticsEvent.OBJECTS_FILTER_APPLY_UNCHANGED)
                    }
                },
            { leaveFilterScreen() },
            { leaveFilterScreen() }
        )
    }

    override fun onGeneralSearchClick() {}

    override fun onRealtorClick() {}

    override fun transformFilter(observable: Observable<SearchFilter>): Observable<SearchFilter> {
        return observable.flatMapSingle {
            // restrict the action and the estate class to what the selected city offers
            val visibleOptions = filterOptionsVisibilityInteractor.getById(it.address.city.id)!!

            // If both actions are offered, the action is kept. If only one is offered, the filter
            // is forced to it, and if neither is offered, the filter is left as is. For example, a
            // city with rent only turns a SALE filter into RENT.
            var filter = when {
                visibleOptions.actionSale && visibleOptions.actionRent -> it
                visibleOptions.actionSale -> it.copy(action = TenantAction.SALE)
                visibleOptions.actionRent -> it.copy(action = TenantAction.RENT)
                else -> it
            }

            val visibleEstateClasses = getVisibleEstateClasses(it.address.city.id)
            // A hidden class is replaced by the first visible class in getVisibleEstateClasses
            // order, or kept when none is visible. The cottage-village flag survives only for
            // COTTAGES or COTTAGE_VILLAGE, so hidden COTTAGES with FLATS shown gives FLATS with
            // the flag false.
            if (!visibleEstateClasses.contains(filter.`class`)) {
                val estateClass = visibleEstateClasses.firstOrNull() ?: filter.`class`

                filter = filter.copy(
                    `class` = estateClass,
                    isCottageVillage = if (
                        estateClass == EstateClass.COTTAGE_VILLAGE ||
                        estateClass == EstateClass.COTTAGES) {
                        filter.isCottageVillage
                    } else {
                        false
                    }
                )
            }

            // accept runs on the main scheduler with the adjusted filter, and the stream then
            // returns to io for the operators downstream.
            Single.just(filter)
                    .observeOn(schedulers.main())
                    .doOnSuccess {
                        accept(it)
                    }
                    .observeOn(schedulers.io())
        }
    }

    override fun getFilterElements(searchFilter: SearchFilter): List<FilterElement> {
        val isClassFlats = searchFilter.`class` == EstateClass.FLATS
        val isClassOffices = searchFilter.`class` == EstateClass.COMMERCIAL
        val cityId = searchFilter.address.city.id
        // Each visibility lookup here has the same non-null precondition as in transformFilter.
        val isRentVisible = filterOptionsVisibilityInteractor.getById(cityId)!!.actionRent
        val isSaleVisible = filterOptionsVisibilityInteractor.getById(cityId)!!.actionSale

        val options = getEstateFilterOptions(searchFilter.`class`, cityId)
        // For FLATS and COTTAGES, any action other than SALE gets the lease factory, and for
        // COTTAGES the village flag overrides the action. Classes not listed, COTTAGE_VILLAGE
        // among them, fall back to the new houses factory.
        val factory = when (searchFilter.`class`) {
            EstateClass.FLATS -> {
                when (searchFilter.action) {
                    TenantAction.SALE -> FlatsSaleFilterFactory(searchFilter, options, defaultCity)
                    else -> FlatsLeaseFilterFactory(searchFilter, options, defaultCity)
                }
            }
            EstateClass.NEW_HOUSES -> NewHousesFilterFactory(searchFilter, options, defaultCity)
            EstateClass.COTTAGES -> {
                when {
                    searchFilter.isCottageVillage -> CottagesVilageFilterFactory(searchFilter, options, defaultCity)
                    searchFilter.action == TenantAction.SALE -> CottagesSaleFilterFactory(searchFilter, options, defaultCity)
                    else -> CottagesLeaseFilterFactory(searchFilter, options, defaultCity)
                }
            }
            EstateClass.COMMERCIAL -> CommercialFilterFactory(searchFilter, options, defaultCity)
            EstateClass.GARAGES -> GaragesFilterFactory(searchFilter, options, defaultCity)
            else -> NewHousesFilterFactory(searchFilter, options, defaultCity)
        }

        // The near-me element stays only when its state is neither Disabled nor Loading.
        when (searchFilter.objectsNearWithMe) {
            is ObjectsNearWithMe.Disabled,
            is ObjectsNearWithMe.Loading -> factory.removeByKey(OBJECTS_NEAR_WITH_ME_SEEK)
            else -> {}
        }

        // Catalog-backed elements are removed whenever the matching catalog held by the base
        // presenter is empty.
        if (allDeadlines.isEmpty()) {
            factory.removeByKey(DEADLINES)
        }

        if (allMetroStations.isEmpty()) {
            // The metro elements are removed only when both keys are present. If just one of them
            // exists, nothing metro-related is removed.
            if (factory.contains(METRO_STATIONS) && factory.contains(TIME_TO_METRO_STATION)) {
                // the element right before the metro stations belongs to them as well
                factory.removeByIndex(factory.getByKey(METRO_STATIONS) - 1)
                factory.removeByKey(METRO_STATIONS)
                factory.removeByKey(TIME_TO_METRO_STATION)
            }
        }

        if (allWallGroups.isEmpty()) {
            factory.removeByKey(WALL_GROUPS)
        }

        if (allWallCottages.isEmpty()) {
            factory.removeByKey(WALL_COTTAGES)
        }

        // BUILD_YEAR is dropped whenever LAND_COTTAGES is among the selected types, whatever else
        // is selected with it.
        if (LAND_COTTAGES in searchFilter.types) {
            factory.removeByKey(BUILD_YEAR)
        }

        // hideSelectArea can only be true for FLATS and COMMERCIAL, because getEstateFilterOptions
        // passes false for every other class.
        if ((isClassFlats || isClassOffices) && options.hideSelectArea) {
            factory.removeByKey(SELECT_AREA)
        }

        if (!isRentVisible || !isSaleVisible) {
            if (factory.contains(TENANT_ACTION)) {
                // The index is read before removeByKey because the second removal works on that
                // stored position.
                val index = factory.getByKey(TENANT_ACTION)
                factory.removeByKey(TENANT_ACTION)
                factory.removeByIndex(index)
            }
        }

        // Inserting each item at 0 in reverse order puts spacing, the history button and spacing
        // at the head of the list.
        return factory.create().toMutableList().apply {
            add(0, SpacingElement)
            add(0, TintButtonFilterElement(SEARCH_HISTORY, R.string.search_history_my_searches, R.drawable.ic_history))
            add(0, SpacingElement)
        }
    }

    /**
     * The area selector is hidden for FLATS when houseFlats is off and for COMMERCIAL when
     * houseOffices is off. Every other class shows it.
     */
    private fun getEstateFilterOptions(estateClass: EstateClass, cityId: Long): Options {
        val visibleOptions = filterOptionsVisibilityInteractor.getById(cityId)!!

        when (estateClass) {
            EstateClass.FLATS -> {
                return createOptions(cityId, isHouseHidden = !visibleOptions.houseFlats)
            }
            EstateClass.COMMERCIAL -> {
                return createOptions(cityId, isHouseHidden = !visibleOptions.houseOffices)
            }
            else -> {
                return createOptions(cityId, false)
            }
        }
    }

    private fun createOptions(cityId: Long, isHouseHidden: Boolean): Options {
        // Currency and digit count come from the city of the presenter's current filter, not from
        // cityId. cityId only selects the visible estate classes.
        val currency = currencyInteractor.getByCityId(filter.address.city.id)
        val currencyTitle = currency.getPriceTitle(resourceManager)
        // Any action other than SALE, including none, uses the rent digit count.
        val activeDigits = if (filter.action == TenantAction.SALE) {
            currency.getDigitsSale()
        } else {
            currency.getDigitsRent()
        }

        val classes = getVisibleEstateClasses(cityId)

        return Options(
            title = currencyTitle,
            autoCompleteNumberDigits = activeDigits,
            estateClasses = classes,
            hideSelectArea = isHouseHidden
        )
    }

    /**
     * Runs after the history save, on both success and error. LIST opens the estate list, MAP
     * opens the map with NEW_DOUBLE buttons, and any other search type stays on the filter.
     */
    private fun leaveFilterScreen() {
        val type = searchTypeHolder.searchType
        when (type) {
            SearchType.LIST -> fragmentRouter.forward(EstateListScreen(DefaultEstateListParameters()))
            SearchType.MAP -> fragmentRouter.forward(SearchMapScreen(DefaultEstateListParameters(buttonType = EstateSearchButtonType.NEW_DOUBLE)))
            else -> {}
        }
    }

    /**
     * The fixed order FLATS, NEW_HOUSES, COTTAGES, COMMERCIAL, GARAGES decides which class
     * transformFilter falls back to. The list is empty when no class flag is set.
     */
    private fun getVisibleEstateClasses(cityId: Long): List<EstateClass> {
        val visibleOptions = filterOptionsVisibilityInteractor.getById(cityId)!!
        return listOf(
            EstateClass.FLATS.takeIf { visibleOptions.classFlats },
            EstateClass.NEW_HOUSES.takeIf { visibleOptions.classJk },
            EstateClass.COTTAGES.takeIf { visibleOptions.classCottages },
            EstateClass.COMMERCIAL.takeIf { visibleOptions.classOffices },
            EstateClass.GARAGES.takeIf { visibleOptions.classGarages }
        ).filterNotNull()
    }
}

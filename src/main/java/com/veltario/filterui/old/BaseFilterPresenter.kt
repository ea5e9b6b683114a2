/*
 * Edits the screen's working search filter and keeps the rows and the object count in step with
 * it. Every handler builds a new SearchFilter by copy and passes it through change or edit to
 * show. show stores the filter in the holder, rebuilds the rows with getFilterElements, updates
 * the view with or without rebinding, and then pushes the filter into filterRelay. The count
 * pipeline started in onFirstViewAttach listens to that relay. Catalogue choices come back from
 * selector screens through the ResultListeners registered in init. Address and area choices come
 * back through ResultBroadcasters codes. The near-me switch runs through the view's permission
 * flow before the location is fetched.
 */
package com.veltario.filterui.old

import android.app.Activity
import android.content.Context
import com.core.models.data.deadline.Deadline
import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.control.RoomsCountSegments
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallGroup
import com.core.models.mnemonics.estate.Amenity
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.Filling
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.LiquidityType
import com.core.models.mnemonics.estate.MetroTimeType
import com.core.models.mnemonics.estate.NewComplexApartments
import com.core.models.mnemonics.estate.Parking
import com.core.models.mnemonics.estate.Placement
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.Purpose
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.WindowsType
import com.core.stuffs.android.activity.aware.OnActivityResult
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.fenritro.SelectorScreens
import com.fenritro.screens.builder.BuildersParams
import com.fenritro.screens.cottages.CottagesParams
import com.fenritro.screens.deadline.DeadlinesParams
import com.fenritro.screens.deadline.getDeadlinesByIds
import com.fenritro.screens.deadline.getIdsByDeadlines
import com.fenritro.screens.deadline.toCheckableGroups
import com.fenritro.screens.metro.MetroStationsParams
import com.fenritro.screens.newcomplexes.NewComplexesForNewHousesParams
import com.fenritro.screens.wall.WallsCottagesParams
import com.fenritro.screens.wall.WallsEstateParams
import com.fenritro.selector.SelectorScreen
import com.google.android.gms.common.api.ResolvableApiException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.FilterOptionsVisibilityInteractor
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.business.generalsearch.GeneralSearchInteractor
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.selectarea.PolygonStates
import com.veltario.selectarea.PolygonWrapper
import com.veltario.selectarea.SearchSelectAreaFilterScreen
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

/**
 * The REST search filter screen's logic: it edits the screen's working copy of the filter (held
 * by [FilterHolder]) one field per handler, redraws the rows and recounts the objects found.
 * Subclasses choose the rows ([getFilterElements]), may restrict a filter ([transformFilter]) and
 * decide what the search button leads to ([onSearch]).
 */
abstract class BaseFilterPresenter(
    protected val dialogRouter: DialogRouter,
    private val filterHolder: FilterHolder,
    private val wallsInteractor: WallsInteractor,
    private val deadlineInteractor: DeadlineInteractor,
    protected val currencyInteractor: CurrencyInteractor,
    private val metroStationInteractor: MetroStationInteractor,
    protected val searchFilterInteractor: SearchFilterInteractor,
    protected val fragmentRouter: FragmentRouter,
    protected val resourceManager: ResourceManager,
    private val mobileServiceInteractor: MobileServiceInteractor,
    networkStatusService: NetworkStatusService,
    private val onActivityResult: OnActivityResult,
    generalSearchInteractor: GeneralSearchInteractor,
    checkVersionInteractor: CheckVersionInteractor,
    context: Context,
    override val schedulers: SchedulersProvider,
    protected val filterOptionsVisibilityInteractor: FilterOptionsVisibilityInteractor
) : RxMvpPresenter<BaseFilterView>() {

    /** The filter being edited; it becomes the search only in [onSearch]. */
    protected var filter: SearchFilter
        get() = filterHolder.filter
        /**
         * The presenter keeps no copy of its own. Every read and write goes through filterHolder,
         * so the getter returns whatever the holder holds at that moment.
         */
        private set(value) {
            filterHolder.filter = value
        }

    /**
     * Seeded with the filter as it stands at construction. A BehaviorRelay replays its latest
     * value to a new subscriber, so the pipeline subscribed in onFirstViewAttach counts the
     * initial filter at once, before any edit.
     */
    private val filterRelay = BehaviorRelay.createDefault(filter)

    /** The application's city: the address a cleared filter returns to. */
    protected val defaultCity: City
        get() = searchFilterInteractor.defaultCity

    /** Catalogues of the filter's city: a row whose catalogue is empty is left out. */
    protected val allDeadlines: List<Deadline>
        get() = deadlineInteractor.getByCityId(cityId)
    /**
     * blockingGet waits on the calling thread until the lookup finishes. Like the getters beside
     * it, this one queries again on every read with the current cityId, so it follows the city
     * after an address change.
     */
    protected val allMetroStations: List<Any>
        get() = metroStationInteractor.findByParams(cityId, "").blockingGet()
    /**
     * Estate wall groups of the current city; wallGroupsResult uses them to turn chosen ids back
     * into groups.
     */
    protected val allWallGroups: List<WallGroup>
        get() = wallsInteractor.getWallGroupsByCityId(cityId)
    /**
     * Cottage wall groups of the current city, read again each time wallCottagesResult handles an
     * answer.
     */
    protected val allWallCottages: List<WallGroup>
        get() = wallsInteractor.getWallCottagesGroupsByCityId(cityId)

    /**
     * Each listener gets the selector's answer as Any. toIds keeps only its Long entries, and
     * change redraws every row so the row shows the new choice.
     */
    private val metroResult = ResultListener { ids -> change { copy(metroStations = ids.toIds()) } }
    /**
     * Builder ids are also passed to the new-complexes selector as buildersId.
     */
    private val buildersResult = ResultListener { ids -> change { copy(builders = ids.toIds()) } }
    /**
     * Stores the chosen complex ids as returned, without any lookup in a catalogue.
     */
    private val newComplexesResult = ResultListener { ids -> change { copy(newComplexes = ids.toIds()) } }
    /**
     * Cottage village ids, stored the same way as the metro and builder ids.
     */
    private val cottageVillagesResult = ResultListener { ids -> change { copy(cottageVillages = ids.toIds()) } }
    /**
     * The filter keeps whole WallGroup objects, so ids are matched against the current city's
     * catalogue. Ids absent from it are dropped. For example, chosen [4, 9] with only group 4 in
     * the catalogue stores just group 4.
     */
    private val wallGroupsResult = ResultListener { ids ->
        val chosen = ids.toIds()
        // chosen is computed once, outside the edit lambda, so the id list is not rebuilt for
        // every group tested.
        change { copy(wallGroups = allWallGroups.filter { it.id in chosen }) }
    }
    /** The cottage wall list shows groups; the filter keeps each chosen group as a wall. */
    private val wallCottagesResult = ResultListener { ids ->
        val chosen = ids.toIds()
        // For example, group id 12 named "Brick" is stored as Wall(12, "Brick"). Only the id and
        // the name carry over.
        change { copy(wallCottages = allWallCottages.filter { it.id in chosen }.map { Wall(it.id, it.name) }) }
    }
    /**
     * getDeadlinesByIds maps the returned ids back onto a freshly read deadline catalogue for the
     * current city.
     */
    private val deadlinesResult = ResultListener { ids ->
        change { copy(deadlines = allDeadlines.getDeadlinesByIds(ids.toIds())) }
    }

    /**
     * Runs at construction, so every listener is registered before any selector can be opened.
     */
    init {
        // The same listener instances are later handed to getResultCodeByListener in the matching
        // click handlers, which gives each selector screen the code it answers on.
        listOf(
            metroResult, buildersResult, newComplexesResult, cottageVillagesResult,
            wallGroupsResult, wallCottagesResult, deadlinesResult
        ).forEach { registerResult(it) }
    }

    /**
     * Runs once, when the first view attaches. The rows are drawn, then the settings-result
     * listener is set, and then the count pipeline starts.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The rows are bound in full before any count arrives.
        viewState.updateFilterWithBind(getFilterElements(filter))
        // The location settings dialog answers to the activity (see BaseFilterFragment).
        onActivityResult.setOnActivityResultListener { requestCode, resultCode, _ ->
            if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
                // RESULT_OK re-enters the on path and fetches the location again. Any other result
                // turns the switch off.
                onObjectsNearSwitchValueChanged(resultCode == Activity.RESULT_OK)
            }
        }
        // The relay is observed on io, so transformFilter and distinctUntilChanged run off the
        // main thread. distinctUntilChanged compares by equals, so an edit that produces an equal
        // filter triggers no recount. switchMapMaybe drops the pending count when a newer filter
        // arrives, so only the latest filter's count reaches showCount. zipWith needs both counts:
        // if the recommendation count fails, the object count for that filter is skipped too.
        transformFilter(filterRelay.observeOn(schedulers.io()).distinctUntilChanged())
            .observeOn(schedulers.main())
            .doOnNext { viewState.showLoader() }
            .observeOn(schedulers.io())
            // A failed count is logged and skipped, so the next change of the filter counts again.
            .switchMapMaybe { searchFilter ->
                searchFilterInteractor.getCount(searchFilter)
                    .map { it.toFilterCount(searchFilter.`class`) }
                    .zipWith(getRecommendationsCount(searchFilter)) { count, recommendations ->
                        Triple(count, recommendations, searchFilter.isCottageVillage)
                    }
                    .doOnError(Timber::e)
                    .toMaybe()
                    .onErrorComplete()
            }
            .bindSubscriptionAsync(onNext = { (count, recommendations, isCottageVillage) ->
                viewState.showCount(count, isCottageVillage)
                showRecommendationCount(recommendations)
            })
    }

    /**
     * Removes the listeners this presenter set on shared objects, before the base class is
     * destroyed.
     */
    override fun onDestroy() {
        // Removes the listener set in onFirstViewAttach for the location settings result.
        onActivityResult.removeOnActivityResultListener()
        // This code and the next one belong to the listeners set in onAddressClick and
        // onSelectAreaClick.
        ResultBroadcasters.removeResultListener(ADDRESS_RESULT_CODE)
        // The area listener is set in onSelectAreaClick and removed here with the address one.
        ResultBroadcasters.removeResultListener(SELECT_AREA_RESULT_CODE)
        // Called last, after the listeners above are gone.
        super.onDestroy()
    }

    /** Takes a filter as the screen's one (redrawing every row) and recounts. */
    protected fun accept(newFilter: SearchFilter) = show(newFilter, withBind = true)

    /**
     * [withBind] false: the change came from the row itself (switch, range, text), which already
     * shows it, so the rows are not bound again.
     */
    private fun show(newFilter: SearchFilter, withBind: Boolean) {
        // Stored first, so getFilterElements and any later read of filter see the new value.
        filter = newFilter
        // The rows are rebuilt from newFilter on every change, including edits that leave the row
        // set the same.
        val elements = getFilterElements(newFilter)
        // updateFilterWithBind rebinds the items; updateFilter replaces them without binding (see
        // the fragment).
        if (withBind) viewState.updateFilterWithBind(elements) else viewState.updateFilter(elements)
        // Pushed last, so the rows are already updated when the recount starts.
        filterRelay.accept(newFilter)
    }

    /**
     * edit is a receiver lambda applied to the current filter. For example, change { copy(gas =
     * listOf()) } returns the current filter with only the gas field emptied. The default withBind
     * = true is meant for dialog, selector and clear results, whose rows do not yet show the
     * value.
     */
    private fun change(withBind: Boolean = true, edit: SearchFilter.() -> SearchFilter) =
        show(filter.edit(), withBind)

    /**
     * Used by handlers whose row already shows the user's input.
     */
    private fun edit(edit: SearchFilter.() -> SearchFilter) = change(false, edit)

    /**
     * The cast assumes a List. Entries that are not Long are dropped; for example, [3L, "x", 7L]
     * gives [3, 7].
     */
    private fun Any.toIds(): List<Long> = (this as List<*>).filterIsInstance<Long>()

    /** The rows give closed types; the REST filter keeps open bounds as nullable values. */
    private fun Range<Long>.open(): Range<Long?> = Range(from, to)

    /** Restricts a filter before it is counted; subclasses may [accept] a corrected one. */
    protected open fun transformFilter(observable: Observable<SearchFilter>): Observable<SearchFilter> = observable

    /**
     * Called on every show and on first attach, so it should depend only on the filter passed in.
     */
    abstract fun getFilterElements(searchFilter: SearchFilter): List<FilterElement>
    /**
     * The fragment passes its isVisibleBackButton here when the search history row is tapped.
     */
    abstract fun onSearchHistoryClick(withFilter: Boolean)
    abstract fun onRealtorClick()
    /**
     * Called when the GENERAL_SEARCH row is tapped.
     */
    abstract fun onGeneralSearchClick()
    /**
     * Called by onClearClick before the filter is reset.
     */
    abstract fun clearRecommendationsCount()
    /**
     * Requested for each filter the pipeline counts, and zipped with the object count.
     */
    abstract fun getRecommendationsCount(filter: SearchFilter): Single<SearchFilterCount>
    /**
     * Receives the zipped result right after showCount.
     */
    abstract fun showRecommendationCount(count: SearchFilterCount)

    /** Sends the filter's analytics against the last search, then makes it the search. */
    open fun onSearch() {
        // Text rows report every change through edit, so the filter is already current. Hiding the
        // keyboard and dropping focus only end the editing on screen.
        viewState.hideKeyboard()
        viewState.clearFocus()
        searchFilterInteractor.sendFilterEvents(filter)
        searchFilterInteractor.newSearch(filter, true)
    }

    /** Back to the default city, keeping the class and the action. */
    fun onClearClick() {
        // Runs before the reset, so the recommendations count is cleared before the pipeline
        // recounts the cleared filter.
        clearRecommendationsCount()
        // Every field except address, class and action takes the SearchFilter constructor default.
        // That includes the polygon and the near-me state, which are reset with the other fields.
        change { SearchFilter(address = Address(defaultCity), `class` = `class`, action = action) }
    }

    //region class, action, rooms, ranges, texts
    /** Types belong to a class, so a new class drops them. */
    fun onClassSelected(estateClass: EstateClass) = change { copy(`class` = estateClass, types = listOf()) }

    /**
     * Uses change with a full rebind, since the visible rows may depend on the action.
     */
    fun onTenantActionSelected(action: TenantAction) = change { copy(action = action) }

    /**
     * Unselected segments become false. An empty list clears every room flag and the studio flag.
     */
    fun onRoomsChanged(rooms: List<SegmentItem>) = edit {
        // For example, STUDIO and TWO selected give two = true and isStudio = true, with one,
        // three and four false. FOUR_PLUS sets four.
        copy(
            roomsCount = RoomsCount(
                one = RoomsCountSegments.ONE in rooms,
                two = RoomsCountSegments.TWO in rooms,
                three = RoomsCountSegments.THREE in rooms,
                four = RoomsCountSegments.FOUR_PLUS in rooms
            ),
            isStudio = RoomsCountSegments.STUDIO in rooms
        )
    }

    /**
     * All range handlers use edit, so the range row is not rebound, and open widens the bounds to
     * nullable.
     */
    fun onPriceChanged(range: Range<Long>) = edit { copy(price = range.open()) }
    fun onSquareChanged(range: Range<Long>) = edit { copy(square = range.open()) }
    fun onSquareLandChanged(range: Range<Long>) = edit { copy(squareLand = range.open()) }
    fun onSquareKitchenChanged(range: Range<Long>) = edit { copy(squareKitchen = range.open()) }
    fun onFloorCountChanged(range: Range<Long>) = edit { copy(floorsCount = range.open()) }
    fun onFloorNumberChanged(range: Range<Long>) = edit { copy(floorNumber = range.open()) }
    fun onBuildYearChanged(range: Range<Long>) = edit { copy(buildYear = range.open()) }
    /**
     * Same pattern as the range handlers above: only the target field differs.
     */
    fun onDistanceToCenterChanged(range: Range<Long>) = edit { copy(distanceToCenter = range.open()) }

    /** Codes are numbers separated by commas or spaces; anything else is dropped. */
    fun onObjectCodeChanged(text: String) = edit {
        // For example, "12, 34 x5 56" splits into "12", "", "34", "x5", "56" and stores [12, 34,
        // 56]. Empty text stores an empty list, and numbers beyond the Long range are dropped.
        copy(listCodes = text.split(',', ' ').mapNotNull { it.trim().toLongOrNull() })
    }
    //endregion

    //region switches
    fun onCottageVillageChanged(checked: Boolean) = change { copy(isCottageVillage = checked, types = listOf()) }
    /**
     * Unlike the cottage-village switch, which clears the types and rebinds, these switches only
     * set one flag through edit.
     */
    fun onMultiLevelChanged(checked: Boolean) = edit { copy(multilevel = checked) }
    fun onKitchenLivingChanged(checked: Boolean) = edit { copy(kitchenLiving = checked) }
    fun onExcludeFirstChanged(checked: Boolean) = edit { copy(firstFloor = checked) }
    fun onExcludeLastChanged(checked: Boolean) = edit { copy(lastFloor = checked) }
    fun onHasPhotosChanged(checked: Boolean) = edit { copy(hasPhotos = checked) }
    fun onHasLayoutChanged(checked: Boolean) = edit { copy(hasLayouts = checked) }
    fun onHasTenantChanged(checked: Boolean) = edit { copy(hasTenant = checked) }
    fun onExchangeChanged(checked: Boolean) = edit { copy(exchange = checked) }
    fun onReadyChanged(checked: Boolean) = edit { copy(ready = checked) }
    fun onFromBuilderChanged(checked: Boolean) = edit { copy(fromBuilder = checked) }
    fun onFromShareHolderChanged(checked: Boolean) = edit { copy(fromShareholder = checked) }
    fun onWithDiscountChanged(checked: Boolean) = edit { copy(withDiscount = checked) }
    fun onEscrowChanged(checked: Boolean) = edit { copy(escrow = checked) }
    fun onInstalmentChanged(checked: Boolean) = edit { copy(installment = checked) }
    fun onInCityChanged(checked: Boolean) = edit { copy(inCity = checked) }
    fun onSurveyChanged(checked: Boolean) = edit { copy(survey = checked) }
    fun onHasBalconyChanged(checked: Boolean) = edit { copy(hasBalcony = checked) }
    fun onWithAnimalsChanged(checked: Boolean) = edit { copy(withAnimals = checked) }
    fun onWithChildrenChanged(checked: Boolean) = edit { copy(withChildren = checked) }
    fun onShortPeriodChanged(checked: Boolean) = edit { copy(shortPeriod = checked) }
    fun onGarageWaterSupplyChanged(checked: Boolean) = edit { copy(hasWaterSupply = checked) }
    fun onGarageElectricityChanged(checked: Boolean) = edit { copy(hasElectricity = checked) }
    fun onGarageHeatingChanged(checked: Boolean) = edit { copy(hasHeating = checked) }
    fun onGarageVentilationChanged(checked: Boolean) = edit { copy(hasVentilation = checked) }
    fun onGarageCellarChanged(checked: Boolean) = edit { copy(hasCellar = checked) }
    fun onGarageInspectionPitChanged(checked: Boolean) = edit { copy(hasInspectionPit = checked) }
    /**
     * Last switch handler; like the others it stores the checked value as given.
     */
    fun onGarageSecurityChanged(checked: Boolean) = edit { copy(hasSecurity = checked) }
    //endregion

    //region option lists: the view asks, the answer comes back to ...Selected
    fun onTypeClick() = viewState.showTypeDialogSelector(filter)
    /**
     * showRepairsDialogSelector is supplied by the subclass fragment, since the repair options
     * depend on its estate classes.
     */
    fun onRepairsClick() = viewState.showRepairsDialogSelector(filter)
    fun onGasClick() = viewState.showGasDialogSelector(filter)
    fun onPlacementClick() = viewState.showPlacementDialogSelector(filter)
    fun onWindowsClick() = viewState.showWindowsDialogSelector(filter)
    fun onLiquidityClick() = viewState.showLiquidityDialogSelector(filter)
    fun onFillingClick() = viewState.showFillingDialogSelector(filter)
    fun onAmenityClick() = viewState.showAmenityDialogSelector(filter)
    fun onParkingClick() = viewState.showParkingDialogSelector(filter)
    fun onPurposeClick() = viewState.showPurposeDialogSelector(filter)
    fun onHeatingClick() = viewState.showHeatingDialogSelector(filter)
    fun onElectricityClick() = viewState.showElectricityDialogSelector(filter)
    fun onWaterSupplyClick() = viewState.showWaterSupplyDialogSelector(filter)
    fun onCanalizationClick() = viewState.showCanalizationDialogSelector(filter)
    fun onExtraBuildingClick() = viewState.showExtraBuildingDialogSelector(filter)
    fun onTimeToMetroClick() = viewState.showTimeToMetroDialogSelector(filter)
    /**
     * Each of these handlers hands the current filter to the view, so the sheet opens with the
     * stored choices checked.
     */
    fun onNewComplexApartmentsClick() = viewState.showNewComplexApartmentsSelector(filter)

    /**
     * Types come back from the sheet already mapped to EstateType values.
     */
    fun onTypesSelected(types: List<EstateType>) = change { copy(types = types) }
    /**
     * Sheet answers use change, so the double-line row is rebound and shows the new selection.
     */
    fun onRepairsSelected(repairs: List<Repairs>) = change { copy(repairs = repairs) }
    fun onGasSelected(gas: List<Gas>) = change { copy(gas = gas) }
    fun onPlacementsSelected(placements: List<Placement>) = change { copy(placements = placements) }
    fun onWindowsSelected(windows: List<WindowsType>) = change { copy(windows = windows) }
    fun onLiquiditySelected(liquidity: List<LiquidityType>) = change { copy(likvid = liquidity) }
    fun onFillingSelected(filling: List<Filling>) = change { copy(filling = filling) }
    fun onAmenitySelected(amenity: List<Amenity>) = change { copy(amenity = amenity) }
    fun onParkingSelected(parking: List<Parking>) = change { copy(parking = parking) }
    fun onPurposeSelected(purpose: List<Purpose>) = change { copy(purpose = purpose) }
    fun onHeatingSelected(heating: List<Heating>) = change { copy(heating = heating) }
    fun onElectricitySelected(electricity: List<Electricity>) = change { copy(electricity = electricity) }
    fun onWaterSupplySelected(plumbing: List<Plumbing>) = change { copy(plumbing = plumbing) }
    fun onCanalizationSelected(canalization: List<Canalization>) = change { copy(canalization = canalization) }
    fun onExtraBuildingSelected(buildings: List<ExtraBuilding>) = change { copy(extraBuilding = buildings) }
    /**
     * The only single-choice answer; the others replace whole lists.
     */
    fun onTimeToMetroSelected(time: MetroTimeType) = change { copy(timeToMetro = time) }
    /**
     * An empty selection stores an empty list, the same value the clear handler writes.
     */
    fun onNewComplexApartmentsSelected(types: List<NewComplexApartments>) = change { copy(newComplexApartments = types) }
    //endregion

    //region selector screens: the answer comes back to the listeners above
    fun onAddressClick() {
        // Set before forwarding, so the answer has a listener to reach. Each click replaces the
        // listener under the same code. The answer is cast to Address.
        ResultBroadcasters.setResultListener(ADDRESS_RESULT_CODE) { address ->
            change { copy(address = address as Address) }
        }
        // The current filter goes along as oldFilter.
        dialogRouter.forward(SelectorScreens.SearchAddressFilterScreen(oldFilter = filter))
    }

    /**
     * Like onAddressClick, this sets its broadcaster listener before opening the screen.
     */
    fun onSelectAreaClick() {
        // A drawn polygon turns the near-me search off, so the two area filters never apply
        // together.
        ResultBroadcasters.setResultListener(SELECT_AREA_RESULT_CODE) { result ->
            when (val state = (result as PolygonWrapper).state) {
                is PolygonStates.Polygon ->
                    change { copy(polygon = state.coordinates, objectsNearWithMe = ObjectsNearWithMe.Disabled) }
                // The area around the user stays as the switch set it.
                is PolygonStates.AreaNearWithMe -> Unit
                // An empty polygon clears the polygon and the near-me state through the clear
                // handler.
                PolygonStates.EmptyPolygon -> onSelectAreaClearClick()
            }
        }
        // The area screen gets no parameters here; its answer arrives only through the listener
        // above.
        dialogRouter.forward(SearchSelectAreaFilterScreen)
    }

    /**
     * cityId is read from the current address, and the stored ids preselect the stations.
     */
    fun onMetroStationsClick() = dialogRouter.forward(
        SelectorScreen(MetroStationsParams(cityId, filter.metroStations, getResultCodeByListener(metroResult)))
    )

    /**
     * Same pattern as the metro selector, with the builders result listener.
     */
    fun onBuilderClick() = dialogRouter.forward(
        SelectorScreen(BuildersParams(cityId, filter.builders, getResultCodeByListener(buildersResult)))
    )

    /**
     * The chosen builders go along as buildersId, next to the complexes already chosen.
     */
    fun onNewComplexesClick() = dialogRouter.forward(
        SelectorScreen(
            NewComplexesForNewHousesParams(
                cityId = cityId,
                buildersId = filter.builders,
                selectedIds = filter.newComplexes,
                resultCode = getResultCodeByListener(newComplexesResult)
            )
        )
    )

    /**
     * Same pattern again, for cottage villages.
     */
    fun onCottageVillagesClick() = dialogRouter.forward(
        SelectorScreen(CottagesParams(cityId, filter.cottageVillages, getResultCodeByListener(cottageVillagesResult)))
    )

    /**
     * The filter stores groups, while the screen takes ids, so the ids are extracted here.
     */
    fun onWallGroupsClick() = dialogRouter.forward(
        SelectorScreen(
            WallsEstateParams(cityId, filter.wallGroups.map { it.id }, getResultCodeByListener(wallGroupsResult))
        )
    )

    /**
     * Cottage walls are stored as Wall objects; only their ids go to the screen.
     */
    fun onWallCottagesClick() = dialogRouter.forward(
        SelectorScreen(
            WallsCottagesParams(cityId, filter.wallCottages.map { it.id }, getResultCodeByListener(wallCottagesResult))
        )
    )

    /**
     * The deadline screen is built from the catalogue rather than from stored ids.
     */
    fun onDeadlinesClick() {
        // Read once, so the groups and the preselected ids both come from the same list.
        val deadlines = allDeadlines
        // getIdsByDeadlines maps the stored deadlines onto ids within that list.
        dialogRouter.forward(
            SelectorScreen(
                DeadlinesParams(
                    allDeadlines = deadlines.toCheckableGroups(resourceManager),
                    selectedIds = deadlines.getIdsByDeadlines(filter.deadlines),
                    resultCode = getResultCodeByListener(deadlinesResult)
                )
            )
        )
    }
    //endregion

    //region clear
    fun onTypesClearClick() = change { copy(types = listOf()) }
    /**
     * Resets to the default city instead of an empty address.
     */
    fun onAddressClearClick() = change { copy(address = Address(defaultCity)) }
    /**
     * Clears both area filters together, matching the empty-polygon answer.
     */
    fun onSelectAreaClearClick() = change { copy(polygon = null, objectsNearWithMe = ObjectsNearWithMe.Disabled) }
    fun onDeadlinesClearClick() = change { copy(deadlines = listOf()) }
    fun onNewComplexesClearClick() = change { copy(newComplexes = listOf()) }
    fun onCottageVillagesClearClick() = change { copy(cottageVillages = listOf()) }
    fun onRepairsClearClick() = change { copy(repairs = listOf()) }
    fun onGasClearClick() = change { copy(gas = listOf()) }
    fun onPlacementClearClick() = change { copy(placements = listOf()) }
    fun onWindowsClearClick() = change { copy(windows = listOf()) }
    fun onLiquidityClearClick() = change { copy(likvid = listOf()) }
    fun onFillingClearClick() = change { copy(filling = listOf()) }
    fun onAmenityClearClick() = change { copy(amenity = listOf()) }
    fun onParkingClearClick() = change { copy(parking = listOf()) }
    fun onBuilderClearClick() = change { copy(builders = listOf()) }
    fun onHeatingClearClick() = change { copy(heating = listOf()) }
    fun onElectricityClearClick() = change { copy(electricity = listOf()) }
    fun onWaterSupplyClearClick() = change { copy(plumbing = listOf()) }
    fun onCanalizationClearClick() = change { copy(canalization = listOf()) }
    fun onWallGroupsClearClick() = change { copy(wallGroups = listOf()) }
    fun onWallCottagesClearClick() = change { copy(wallCottages = listOf()) }
    fun onMetroStationsClearClick() = change { copy(metroStations = listOf()) }
    /**
     * A single value, so it resets to NOT_CHOSEN instead of an empty list.
     */
    fun onTimeToMetroClearClick() = change { copy(timeToMetro = MetroTimeType.NOT_CHOSEN) }
    fun onPurposeClearClick() = change { copy(purpose = listOf()) }
    fun onExtraBuildingClearClick() = change { copy(extraBuilding = listOf()) }
    fun onNewComplexApartmentsClearClick() = change { copy(newComplexApartments = listOf()) }
    //endregion

    //region objects near the user
    /** Switching on first asks the view for the location permission. */
    fun onObjectsNearWithMeSwitcherChanged(checked: Boolean) {
        // Off skips the permission flow. On goes through the view, which either requests
        // permissions or, when neither checkPermission call returns true, calls back with true at
        // once.
        if (checked) viewState.onRequestLocationPermission() else onObjectsNearSwitchValueChanged(false)
    }

    /**
     * On: the switch shows loading until the position is found; location settings that are off
     * are offered to the user, and the switch turns off.
     */
    fun onObjectsNearSwitchValueChanged(enabled: Boolean) {
        // Turning off needs no location: it sets Disabled and stops there.
        if (!enabled) {
            change { copy(objectsNearWithMe = ObjectsNearWithMe.Disabled) }
            return
        }
        // Loading also clears the polygon, so the near-me search and a drawn area never apply
        // together.
        change { copy(objectsNearWithMe = ObjectsNearWithMe.Loading, polygon = null) }
        // The location arrives asynchronously, so the filter may change before the result comes
        // back.
        mobileServiceInteractor.getCurrentLocation()
            .bindSubscriptionAsync(
                onSuccess = { location ->
                    if (filter.objectsNearWithMe == ObjectsNearWithMe.Loading) {
                        // Applied only while the state is still Loading. If the user switched off
                        // or drew an area meanwhile, the late location is ignored. The radius
                        // starts at DEFAULT_RADIUS.
                        change { copy(objectsNearWithMe = ObjectsNearWithMe.Enabled(location.latLng, DEFAULT_RADIUS)) }
                    }
                },
                onError = { error ->
                    change { copy(objectsNearWithMe = ObjectsNearWithMe.Disabled) }
                    if (error is ResolvableApiException) viewState.requestLocationPermissions(error)
                }
            )
    }

    /**
     * Goes through edit, since the seek bar already shows the new radius.
     */
    fun onObjectsNearWithMeRadiusChanged(radius: Float) = edit {
        // When the state is not Enabled, the same filter comes back. show still runs, but
        // distinctUntilChanged drops the equal filter, so there is no recount.
        when (val near = objectsNearWithMe) {
            is ObjectsNearWithMe.Enabled -> copy(objectsNearWithMe = near.copy(radius = radius))
            else -> this
        }
    }

    /** The user refused the permission for good: only the app's settings can grant it now. */
    fun permissionAlwaysDenied() {
        // The switch is turned off first. On return from settings, the fragment runs the
        // permission check again.
        change { copy(objectsNearWithMe = ObjectsNearWithMe.Disabled) }
        // The view opens this app's details page in the system settings.
        viewState.openApplicationSettings()
    }
    //endregion

    private val cityId: Long get() = filter.address.city.id

    /**
     * The address and area codes key the broadcaster listeners, which are set on click and removed
     * in onDestroy. LOCATION_SETTINGS_REQUEST_CODE must equal the fragment's 689, or the settings
     * answer is never recognised.
     */
    companion object {
        /** Codes the address and area screens answer on. */
        private const val ADDRESS_RESULT_CODE = 774
        /**
         * Must differ from ADDRESS_RESULT_CODE, since each code holds its own listener.
         */
        private const val SELECT_AREA_RESULT_CODE = 8277
        /** BaseFilterFragment.DIALOG_LOCATION_PERMISSION_CODE. */
        private const val LOCATION_SETTINGS_REQUEST_CODE = 689
        /** The radius the near-me row starts at (its seek bar's default). */
        private const val DEFAULT_RADIUS = 500f
    }
}

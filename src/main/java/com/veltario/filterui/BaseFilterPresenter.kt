/*
 * Keeps the filter screen's editing state in a shared holder and sends every user edit through
 * show. show stores the new filter, redraws the rows and pushes the filter into a relay. The relay
 * feeds one counting pipeline, started on the first view attach, where a newer filter cancels the
 * count still running for an older one. Selector screens and dialogs answer through result
 * listeners. Some are registered once at construction, the others are set on fixed codes just
 * before their screen opens, and onDestroy removes the latter together with the activity result
 * hook.
 */
package com.veltario.filterui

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
import com.core.models.data.wall.WallGroup
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.space.mnemonics.objects.CottagesBuilding
import com.core.models.space.mnemonics.objects.Electricity
import com.core.models.space.mnemonics.objects.GPCategory
import com.core.models.space.mnemonics.objects.Gas
import com.core.models.space.mnemonics.objects.Heating
import com.core.models.space.mnemonics.objects.LevelsCount
import com.core.models.space.mnemonics.objects.Line
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.models.space.mnemonics.objects.ObjectWindows
import com.core.models.space.mnemonics.objects.Placement
import com.core.models.space.mnemonics.objects.Purpose
import com.core.models.space.mnemonics.objects.RentalPeriod
import com.core.models.space.mnemonics.objects.Repair
import com.core.models.space.mnemonics.objects.Sewerage
import com.core.models.space.mnemonics.objects.Staffing
import com.core.models.space.mnemonics.objects.Survey
import com.core.models.space.mnemonics.objects.WaterSupply
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.core.stuffs.android.activity.aware.OnActivityResult
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.fenritro.SelectorScreens
import com.fenritro.screens.deadline.DeadlinesParams
import com.fenritro.screens.deadline.getDeadlinesByIds
import com.fenritro.screens.deadline.getIdsByDeadlines
import com.fenritro.screens.deadline.toCheckableGroups
import com.fenritro.selector.SelectorScreen
import com.fenritro.spacescreens.builder.DeveloperParams
import com.fenritro.spacescreens.metro.MetroStationsParams
import com.fenritro.spacescreens.newcomplexes.NewComplexesForNewHousesParams
import com.fenritro.spacescreens.series.SeriesMultiParams
import com.fenritro.spacescreens.wall.commercecottages.WallsCommerceCottagesParams
import com.google.android.gms.common.api.ResolvableApiException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.parsecatalogs.metro.MetroStationInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.picker.DatePickerDialogFragment
import com.veltario.coreandroid.dialogs.picker.DatePickerScreen
import com.veltario.filter.FilterOptionsVisibilityInteractor
import com.veltario.filter.business.SpaceFilterHolder
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.space.SearchFilterInteractor
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.filter.space.business.generalsearch.GeneralSearchInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.selectarea.PolygonStates
import com.veltario.selectarea.PolygonWrapper
import com.veltario.selectarea.SearchSelectAreaFilterScreen
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import timber.log.Timber

/**
 * The search filter screen's logic: it edits the screen's working copy of the filter (held by
 * [SpaceFilterHolder]) one field per handler, redraws the rows and recounts the objects found.
 * Subclasses choose the rows ([getFilterElements]), may restrict a filter ([transformFilter]) and
 * decide what the search button leads to ([onSearch]).
 *
 * Handlers of rows whose field the space filter does not hold (multilevel, in city, animals, ...)
 * change nothing: the space element factory shows no such rows.
 */
abstract class BaseFilterPresenter(
    protected val dialogRouter: DialogRouter,
    private val filterHolder: SpaceFilterHolder,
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
    protected var filter: SpaceSearchFilter
        get() = filterHolder.filter
        /**
         * Only show assigns the filter. The value lives in the holder, so the presenter keeps no
         * copy of its own that could drift from it.
         */
        private set(value) {
            filterHolder.filter = value
        }

    /**
     * Seeded with the filter held at construction, so the counting pipeline counts it as soon as
     * onFirstViewAttach subscribes, before any edit.
     */
    private val filterRelay = BehaviorRelay.createDefault(filter)

    /** The application's city: the address a cleared filter returns to. */
    protected val defaultCity: City
        get() = searchFilterInteractor.getDefaultCity()

    /** Catalogues of the filter's city: a row whose catalogue is empty is left out. */
    protected val allDeadlines: List<Deadline>
        get() = deadlineInteractor.getByCityId(filter.address.city.id)
    /**
     * Like allDeadlines, each read queries the catalogue again for the current filter's city, so
     * the result follows a change of address.
     */
    protected val allMetroStations: List<Long>
        get() = metroStationInteractor.getIdsByCityId(filter.address.city.id)
    protected val allWallGroups: List<WallGroup>
        get() = wallsInteractor.getWallGroupsByCityId(filter.address.city.id)
    /**
     * A separate catalogue call from allWallGroups, made for the same city on every read.
     */
    protected val allWallCottages: List<WallGroup>
        get() = wallsInteractor.getWallCottagesGroupsByCityId(filter.address.city.id)

    /**
     * Each listener takes a selector screen's answer, a list of ids, and stores it in one field
     * with rebinding. The screens get the listener's code from getResultCodeByListener when they
     * are opened.
     */
    private val metroResult = ResultListener { ids -> change { copy(metroStations = ids.toIds()) } }
    private val buildersResult = ResultListener { ids -> change { copy(buildersIds = ids.toIds()) } }
    private val newComplexesResult = ResultListener { ids -> change { copy(newComplexesIds = ids.toIds()) } }
    private val seriesResult = ResultListener { ids -> change { copy(series = ids.toIds()) } }
    private val wallsResult = ResultListener { ids -> change { copy(walls = ids.toIds()) } }
    /**
     * Deadline screens answer with ids, which are mapped back to Deadline objects through the
     * current city's catalogue, read at the moment the answer arrives.
     */
    private val deadlinesResult = ResultListener { ids ->
        change { copy(deadlines = allDeadlines.getDeadlinesByIds(ids.toIds())) }
    }

    /**
     * All six listeners are registered once, at construction, so they exist before any selector
     * screen is opened and asked for their codes.
     */
    init {
        listOf(metroResult, buildersResult, newComplexesResult, seriesResult, wallsResult, deadlinesResult)
            .forEach { registerResult(it) }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Rows are drawn from the held filter before the counting pipeline subscribes, so the
        // screen shows the filter even while its first count is loading.
        viewState.updateFilterWithBind(getFilterElements(filter))
        // The location settings dialog answers to the activity (see BaseFilterFragment).
        onActivityResult.setOnActivityResultListener { requestCode, resultCode, _ ->
            if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
                // An accepted location settings dialog retries switching near-me on, and any other
                // result code switches it off.
                onObjectsNearSwitchValueChanged(resultCode == Activity.RESULT_OK)
            }
        }
        // distinctUntilChanged skips consecutive equal filters, so an edit that changes nothing,
        // such as a radius drag while near-me is off, does not recount. The loader is shown on the
        // main thread. switchMapMaybe drops the count still running when a newer filter arrives,
        // so only the latest filter's count reaches the view. The object count and the
        // recommendations count are zipped, so both must succeed for either to be shown.
        filterRelay
            .observeOn(schedulers.io())
            .distinctUntilChanged()
            .transformFilter()
            .observeOn(schedulers.main())
            .doOnNext { viewState.showLoader() }
            .observeOn(schedulers.io())
            // A failed count is logged and skipped, so the next change of the filter counts again.
            .switchMapMaybe { searchFilter ->
                searchFilterInteractor.getCount(searchFilter)
                    .map { it.toFilterCount(searchFilter.objectClass) }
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
     * Removes the activity result hook and the listeners that the address, area and date handlers
     * set on their fixed codes, then calls the base onDestroy.
     */
    override fun onDestroy() {
        onActivityResult.removeOnActivityResultListener()
        ResultBroadcasters.removeResultListener(ADDRESS_RESULT_CODE)
        ResultBroadcasters.removeResultListener(SELECT_AREA_RESULT_CODE)
        ResultBroadcasters.removeResultListener(DATE_RESULT_CODE)
        super.onDestroy()
    }

    /** Takes a filter as the screen's one (redrawing every row) and recounts. */
    protected fun accept(newFilter: SpaceSearchFilter) = show(newFilter, withBind = true)

    /**
     * [withBind] false: the change came from the row itself (switch, range, text), which already
     * shows it, so the rows are not bound again.
     */
    private fun show(newFilter: SpaceSearchFilter, withBind: Boolean) {
        // Stored first because the catalogue getters and cityId read the held filter. The rows
        // built next, and any selector opened later, then see the new city and values.
        filter = newFilter
        val elements = getFilterElements(newFilter)
        if (withBind) viewState.updateFilterWithBind(elements) else viewState.updateFilter(elements)
        // Pushed last, after the view is updated. This starts a recount, unless the filter equals
        // the one pushed before it.
        filterRelay.accept(newFilter)
    }

    /**
     * Applies an edit to the current filter and shows the result. The default rebinding suits
     * changes made outside the row itself, such as dialogs, selectors and clears.
     */
    private fun change(withBind: Boolean = true, edit: SpaceSearchFilter.() -> SpaceSearchFilter) =
        show(filter.edit(), withBind)

    /**
     * For rows that already show the edited value themselves, such as switches, ranges and text
     * fields.
     */
    private fun edit(edit: SpaceSearchFilter.() -> SpaceSearchFilter) = change(false, edit)

    /**
     * Selector answers arrive untyped. The result is cast to a list and only its Long elements are
     * kept, so [3L, "x", 7L] gives [3, 7]. A result that is not a List throws ClassCastException.
     */
    private fun Any.toIds(): List<Long> = (this as List<*>).filterIsInstance<Long>()

    /** Restricts a filter before it is counted; subclasses may [accept] a corrected one. */
    protected open fun Observable<SpaceSearchFilter>.transformFilter(): Observable<SpaceSearchFilter> = this

    /**
     * Builds the rows for a filter. It is called once on the first view attach and again with the
     * new filter on every show.
     */
    abstract fun getFilterElements(searchFilter: SpaceSearchFilter): List<FilterElement>
    abstract fun onSearchHistoryClick(fromSearch: Boolean)
    abstract fun onRealtorClick()
    abstract fun onGeneralSearchClick()
    /**
     * Called by onClearClick before the filter is reset.
     */
    abstract fun clearRecommendationsCount()
    /**
     * Zipped with the object count in the counting pipeline, so if this Single fails, neither
     * count is shown for that filter.
     */
    abstract fun getRecommendationsCount(filter: SpaceSearchFilter): Single<SearchFilterCount>
    /**
     * Receives the recommendations count right after showCount for the same filter.
     */
    abstract fun showRecommendationCount(count: SearchFilterCount)

    /** Sends the filter's analytics against the last search, then makes it the search. */
    open fun onSearch() {
        viewState.hideKeyboard()
        viewState.clearFocus()
        searchFilterInteractor.sendFilterEvents(filter)
        // The search uses the held filter. A restriction made in transformFilter reaches it only
        // if the subclass accepted the corrected filter.
        searchFilterInteractor.newSearch(filter, true)
    }

    /** Back to the default city, keeping the class and the action. */
    fun onClearClick() {
        // The recommendations count is cleared before the reset. The new filter gives every field
        // its default except the default-city address and the kept class and action, and the rows
        // are rebound.
        clearRecommendationsCount()
        change {
            SpaceSearchFilter(
                address = Address(defaultCity),
                `class` = `class`,
                action = action
            )
        }
    }

    //region class, action, rooms, ranges, texts
    /** Types belong to a class, so a new class drops them. */
    fun onClassSelected(objectClass: ObjectClass) = change { copy(`class` = objectClass, types = listOf()) }

    fun onTenantActionSelected(action: TenantAction) = change { copy(action = action) }

    fun onRoomsChanged(rooms: List<SegmentItem>) = edit {
        // Each flag is set by membership in the chosen segments. For example, [STUDIO, TWO] gives
        // two = true, the other counts false and isStudio true; FOUR_PLUS sets four.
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
     * Range rows already show the typed bounds, so these edit without rebinding. Each edit still
     * starts a recount through the relay.
     */
    fun onPriceChanged(range: Range<Long>) = edit { copy(price = range) }
    fun onSquareChanged(range: Range<Long>) = edit { copy(square = range) }
    fun onSquareLandChanged(range: Range<Long>) = edit { copy(squareLand = range) }
    fun onSquareKitchenChanged(range: Range<Long>) = edit { copy(squareKitchen = range) }
    fun onFloorCountChanged(range: Range<Long>) = edit { copy(floorsCount = range) }
    fun onFloorNumberChanged(range: Range<Long>) = edit { copy(floorNumber = range) }
    fun onBuildYearChanged(range: Range<Long>) = edit { copy(buildYear = range) }
    fun onDistanceToCenterChanged(range: Range<Long>) = edit { copy(distanceToCenter = range) }

    /** Codes are numbers separated by commas or spaces; anything else is dropped. */
    fun onObjectCodeChanged(text: String) = edit {
        // Example: "12, 34 x5" splits into "12", "", "34" and "x5", and only 12 and 34 parse, so
        // listCodes becomes [12, 34]. Empty text gives an empty list.
        copy(listCodes = text.split(',', ' ').mapNotNull { it.trim().toLongOrNull() })
    }

    /**
     * An empty field stores null rather than an empty string. Text made only of spaces is kept as
     * it is.
     */
    fun onCadastralNumberChanged(text: String) = edit { copy(cadastralNumber = text.ifEmpty { null }) }

    /**
     * Uses rebinding, since the cleared value has to be redrawn in its row.
     */
    fun onGeneralSearchClear() = change { copy(generalSearch = null) }
    //endregion

    //region switches
    fun onMyObjectsChanged(checked: Boolean) = edit { copy(isMyObjects = checked) }
    /**
     * Switch rows show their own state, so the switches below edit without rebinding.
     */
    fun onCottageVillageChanged(checked: Boolean) = edit { copy(isCottageVillage = checked) }
    fun onKitchenLivingChanged(checked: Boolean) = edit { copy(kitchenLiving = checked) }
    fun onExcludeFirstChanged(checked: Boolean) = edit { copy(notFirstFloor = checked) }
    fun onExcludeLastChanged(checked: Boolean) = edit { copy(notLastFloor = checked) }
    fun onHasPhotosChanged(checked: Boolean) = edit { copy(hasPhotos = checked) }
    fun onHasLayoutChanged(checked: Boolean) = edit { copy(hasLayouts = checked) }
    fun onHasTenantChanged(checked: Boolean) = edit { copy(hasTenant = checked) }
    fun onExchangeChanged(checked: Boolean) = edit { copy(exchange = checked) }
    fun onReadyChanged(checked: Boolean) = edit { copy(ready = checked) }
    fun onFromBuilderChanged(checked: Boolean) = edit { copy(fromBuilder = checked) }
    fun onFromShareHolderChanged(checked: Boolean) = edit { copy(fromShareholder = checked) }
    fun onFromContractorChanged(checked: Boolean) = edit { copy(fromContractor = checked) }
    fun onWithDiscountChanged(checked: Boolean) = edit { copy(withDiscount = checked) }
    fun onEscrowChanged(checked: Boolean) = edit { copy(escrow = checked) }
    fun onInstalmentChanged(checked: Boolean) = edit { copy(installment = checked) }
    /**
     * The survey field is a list: checked stores [Survey.YES] and unchecked stores an empty list.
     */
    fun onSurveyChanged(checked: Boolean) = edit { copy(survey = if (checked) listOf(Survey.YES) else listOf()) }
    fun onGarageWaterSupplyChanged(checked: Boolean) = edit { copy(hasWaterSupply = checked) }
    fun onGarageElectricityChanged(checked: Boolean) = edit { copy(hasElectricity = checked) }
    fun onGarageHeatingChanged(checked: Boolean) = edit { copy(hasHeating = checked) }
    fun onGarageVentilationChanged(checked: Boolean) = edit { copy(hasVentilation = checked) }
    fun onGarageCellarChanged(checked: Boolean) = edit { copy(hasCellar = checked) }
    fun onGarageInspectionPitChanged(checked: Boolean) = edit { copy(hasInspectionPit = checked) }
    fun onGarageSecurityChanged(checked: Boolean) = edit { copy(hasSecurity = checked) }

    fun onMultiLevelChanged(checked: Boolean) = Unit
    fun onMyRecommendationsChanged(checked: Boolean) = Unit
    fun onInCityChanged(checked: Boolean) = Unit
    fun onUnfinishedChanged(checked: Boolean) = Unit
    fun onStartSaleChanged(checked: Boolean) = Unit
    fun onRuralMortgageChanged(checked: Boolean) = Unit
    fun onHasBalconyChanged(checked: Boolean) = Unit
    fun onWithAnimalsChanged(checked: Boolean) = Unit
    fun onWithChildrenChanged(checked: Boolean) = Unit
    //endregion

    //region option lists: the view asks, the answer comes back to ...Selected
    fun onTypeClick() = viewState.showTypeDialogSelector(filter)
    fun onStatusClick() = viewState.showStatusDialogSelector(filter)
    fun onGPCategoryClick() = viewState.showGPCategoryDialogSelector(filter)
    fun onRepairsClick() = viewState.showRepairsDialogSelector(filter)
    fun onGasClick() = viewState.showGasDialogSelector(filter)
    fun onPlacementClick() = viewState.showPlacementDialogSelector(filter)
    fun onLineClick() = viewState.showLineDialogSelector(filter)
    fun onWindowsClick() = viewState.showWindowsDialogSelector(filter)
    fun onRentalPeriodClick() = viewState.showRentalPeriodDialogSelector(filter)
    fun onLiquidityClick() = viewState.showLiquidityDialogSelector(filter)
    fun onFillingClick() = viewState.showFillingDialogSelector(filter)
    fun onHeatingClick() = viewState.showHeatingDialogSelector(filter)
    fun onElectricityClick() = viewState.showElectricityDialogSelector(filter)
    fun onWaterSupplyClick() = viewState.showWaterSupplyDialogSelector(filter)
    fun onSewerageClick() = viewState.showSewerageDialogSelector(filter)
    fun onLevelsCountClick() = viewState.showLevelsCountDialogSelector(filter)
    fun onParkingClick() = viewState.showParkingDialogSelector(filter)
    fun onPurposeClick() = viewState.showPurposeDialogSelector(filter)
    fun onAmenityClick() = viewState.showAmenityDialogSelector(filter)
    fun onTimeToMetroClick() = viewState.showTimeToMetroDialogSelector(filter)
    fun onExtraBuildingClick() = viewState.showExtraBuildingDialogSelector(filter)
    fun onNewComplexApartmentsClick() = viewState.showNewComplexApartmentsSelector(filter)

    /**
     * Dialog answers replace the field with the whole new choice and rebind, since the dialog, not
     * the row, made the change.
     */
    fun onTypesSelected(types: List<ObjectType>) = change { copy(types = types) }
    fun onStatusSelected(statuses: List<TicketStatus>) = change { copy(statuses = statuses) }
    /**
     * Unlike the list fields, the category is a single value, and onGPCategoryClearClick sets it
     * back to null.
     */
    fun onGPCategorySelected(category: GPCategory) = change { copy(gpCategory = category) }
    fun onRepairsSelected(repairs: List<Repair>) = change { copy(repairs = repairs) }
    fun onGasSelected(gas: List<Gas>) = change { copy(gas = gas) }
    fun onPlacementsSelected(placements: List<Placement>) = change { copy(placements = placements) }
    fun onLinesSelected(lines: List<Line>) = change { copy(lines = lines) }
    fun onWindowsSelected(windows: List<ObjectWindows>) = change { copy(windows = windows) }
    fun onRentalPeriodsSelected(periods: List<RentalPeriod>) = change { copy(rentalPeriods = periods) }
    fun onFillingSelected(filling: List<Staffing>) = change { copy(filling = filling) }
    fun onHeatingSelected(heating: List<Heating>) = change { copy(heating = heating) }
    fun onElectricitySelected(electricity: List<Electricity>) = change { copy(electricity = electricity) }
    fun onWaterSupplySelected(waterSupply: List<WaterSupply>) = change { copy(waterSupply = waterSupply) }
    fun onSewerageSelected(sewerage: List<Sewerage>) = change { copy(sewerage = sewerage) }
    fun onLevelsCountSelected(levels: List<LevelsCount>) = change { copy(levels = levels) }
    fun onPurposeSelected(purpose: List<Purpose>) = change { copy(purpose = purpose) }
    fun onExtraBuildingSelected(buildings: List<CottagesBuilding>) = change { copy(extraBuilding = buildings) }
    /**
     * This field takes ObjectType values chosen in the apartments dialog.
     */
    fun onNewComplexApartmentsSelected(types: List<ObjectType>) = change { copy(newComplexApartments = types) }
    //endregion

    //region selector screens: the answer comes back to the listeners above
    fun onAddressClick() {
        // The listener is set before the screen opens, so the screen's answer has a receiver. The
        // answer is cast to Address and stored with rebinding.
        ResultBroadcasters.setResultListener(ADDRESS_RESULT_CODE) { address ->
            change { copy(address = address as Address) }
        }
        dialogRouter.forward(SelectorScreens.SearchAddressFilterScreen(filter = filter))
    }

    fun onSelectAreaClick() {
        // A drawn polygon switches near-me off, since the two areas exclude each other. Switching
        // near-me on likewise clears the polygon in onObjectsNearSwitchValueChanged.
        ResultBroadcasters.setResultListener(SELECT_AREA_RESULT_CODE) { result ->
            when (val state = (result as PolygonWrapper).state) {
                is PolygonStates.Polygon ->
                    change { copy(polygon = state.coordinates, objectsNearWithMe = ObjectsNearWithMe.Disabled) }
                // The area around the user stays as the switch set it.
                is PolygonStates.AreaNearWithMe -> Unit
                // An emptied polygon clears both the polygon and near-me, as the clear button
                // does.
                PolygonStates.EmptyPolygon -> onSelectAreaClearClick()
            }
        }
        dialogRouter.forward(SearchSelectAreaFilterScreen)
    }

    /**
     * Each selector gets the current city, the ids chosen so far and its listener's code, and it
     * answers to that listener.
     */
    fun onMetroStationsClick() = dialogRouter.forward(
        SelectorScreen(MetroStationsParams(cityId, filter.metroStations, getResultCodeByListener(metroResult)))
    )

    fun onBuilderClick() = dialogRouter.forward(
        SelectorScreen(
            DeveloperParams(
                cityId = cityId,
                selectedIds = filter.buildersIds,
                resultCode = getResultCodeByListener(buildersResult)
            )
        )
    )

    /**
     * forNewComplex is true only when the filter's class is NEW_HOUSES.
     */
    fun onNewComplexesClick() = dialogRouter.forward(
        SelectorScreen(
            NewComplexesForNewHousesParams(
                cityId = cityId,
                selectedIds = filter.newComplexesIds,
                resultCode = getResultCodeByListener(newComplexesResult),
                forNewComplex = filter.objectClass == ObjectClass.NEW_HOUSES
            )
        )
    )

    fun onSeriesClick() = dialogRouter.forward(
        SelectorScreen(SeriesMultiParams(cityId, filter.series, getResultCodeByListener(seriesResult)))
    )

    fun onWallsClick() = dialogRouter.forward(
        SelectorScreen(WallsCommerceCottagesParams(cityId, filter.walls, getResultCodeByListener(wallsResult)))
    )

    fun onDeadlinesClick() {
        // The getter queries the catalogue on every read, so it is read once here and both
        // arguments come from the same list.
        val deadlines = allDeadlines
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

    /** The space filter holds no cottage villages list. */
    fun onCottageVillagesClick() = Unit

    /**
     * A range is chosen in two steps: its start ([isNewChoose] false), then its end, which may not
     * precede the start. DATE_SALE and DATE_RENT both edit dateEnd, as their rows show it.
     */
    fun onDateRangeClick(key: FilterElementKey, range: Range<Date>, isNewChoose: Boolean) {
        // Each call sets the listener on the date code anew, and its answer stores the new range
        // with rebinding.
        ResultBroadcasters.setResultListener(DATE_RESULT_CODE) { result ->
            val date = result as Date
            // Worked example: in the first step a chosen date d1 starts a new range (d1, none). In
            // the second step, with range (d1, none), the chosen d2 gives (d1, d2).
            val newRange = if (isNewChoose) Range(range.from, date) else Range(date, null)
            change {
                when (key) {
                    FilterElementKey.DATE_CREATE -> copy(dateCreate = newRange)
                    else -> copy(dateEnd = newRange)
                }
            }
            // After the start is stored, the picker opens again for the end, given the stored
            // range. The end step does not reopen it.
            if (!isNewChoose) onDateRangeClick(key, newRange, true)
        }
        val arguments = if (isNewChoose) {
            // The end picker opens at the current end, else the start, else today, with the start
            // as its minimum date. For (d1, none) it opens at d1.
            DatePickerDialogFragment.Arguments(range.to ?: range.from ?: Date(), minDate = range.from)
        } else {
            // The start picker opens at the current start, or at today when none is set.
            DatePickerDialogFragment.Arguments(range.from ?: Date())
        }
        dialogRouter.forward(DatePickerScreen(arguments))
    }
    //endregion

    //region clear
    fun onTypesClearClick() = change { copy(types = listOf()) }
    fun onStatusClearClick() = change { copy(statuses = listOf()) }
    /**
     * The address returns to the default city rather than to no address.
     */
    fun onAddressClearClick() = change { copy(address = Address(defaultCity)) }
    /**
     * Both kinds of area are cleared together, since they exclude each other.
     */
    fun onSelectAreaClearClick() = change { copy(polygon = null, objectsNearWithMe = ObjectsNearWithMe.Disabled) }
    fun onDeadlinesClearClick() = change { copy(deadlines = listOf()) }
    fun onGPCategoryClearClick() = change { copy(gpCategory = null) }
    fun onSeriesClearClick() = change { copy(series = listOf()) }
    fun onNewComplexesClearClick() = change { copy(newComplexesIds = listOf()) }
    fun onRepairsClearClick() = change { copy(repairs = listOf()) }
    fun onGasClearClick() = change { copy(gas = listOf()) }
    fun onPlacementClearClick() = change { copy(placements = listOf()) }
    fun onLineClearClick() = change { copy(lines = listOf()) }
    fun onWindowsClearClick() = change { copy(windows = listOf()) }
    fun onRentalPeriodsClearClick() = change { copy(rentalPeriods = listOf()) }
    fun onFillingClearClick() = change { copy(filling = listOf()) }
    fun onBuilderClearClick() = change { copy(buildersIds = listOf()) }
    fun onHeatingClearClick() = change { copy(heating = listOf()) }
    fun onElectricityClearClick() = change { copy(electricity = listOf()) }
    fun onWaterSupplyClearClick() = change { copy(waterSupply = listOf()) }
    fun onSewerageClearClick() = change { copy(sewerage = listOf()) }
    fun onLevelsCountClearClick() = change { copy(levels = listOf()) }
    fun onWallsClearClick() = change { copy(walls = listOf()) }
    fun onMetroStationsClearClick() = change { copy(metroStations = listOf()) }
    fun onRealtorClearClick() = change { copy(realtor = null) }
    fun onPurposeClearClick() = change { copy(purpose = listOf()) }
    fun onExtraBuildingClearClick() = change { copy(extraBuilding = listOf()) }
    fun onNewComplexApartmentsClearClick() = change { copy(newComplexApartments = listOf()) }
    /**
     * The rent and sale clears both reset dateEnd, the field that both rows show.
     */
    fun onDateRentClearClick() = change { copy(dateEnd = Range(null, null)) }
    fun onDateSaleClearClick() = change { copy(dateEnd = Range(null, null)) }
    fun onDateCreateClearClick() = change { copy(dateCreate = Range(null, null)) }

    fun onLiquidityClearClick() = Unit
    fun onParkingClearClick() = Unit
    fun onAmenityClearClick() = Unit
    fun onTimeToMetroClearClick() = Unit
    fun onCottageVillagesClearClick() = Unit
    //endregion

    //region objects near the user
    /** Switching on first asks the view for the location permission. */
    fun onObjectsNearWithMeSwitcherChanged(checked: Boolean) {
        // Switching off needs no permission and goes straight to the off state.
        if (checked) viewState.onRequestLocationPermission() else onObjectsNearSwitchValueChanged(false)
    }

    /**
     * On: the switch shows loading until the position is found; location settings that are off
     * are offered to the user, and the switch turns off.
     */
    fun onObjectsNearSwitchValueChanged(enabled: Boolean) {
        if (!enabled) {
            change { copy(objectsNearWithMe = ObjectsNearWithMe.Disabled) }
            return
        }
        // Loading is shown at once and the polygon is dropped, since the two areas exclude each
        // other.
        change { copy(objectsNearWithMe = ObjectsNearWithMe.Loading, polygon = null) }
        // The position arrives asynchronously. Meanwhile the user may switch off or draw an area,
        // either of which replaces Loading.
        mobileServiceInteractor.getCurrentLocation()
            .bindSubscriptionAsync(
                onSuccess = { location ->
                    if (filter.objectsNearWithMe == ObjectsNearWithMe.Loading) {
                        // Applied only while the state is still Loading, so a late position cannot
                        // override a later choice. The radius starts at DEFAULT_RADIUS.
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
     * A radius drag changes only an enabled near-me, without rebinding. In any other state the
     * filter stays equal, and the relay skips the recount.
     */
    fun onObjectsNearWithMeRadiusChanged(radius: Float) = edit {
        when (val near = objectsNearWithMe) {
            is ObjectsNearWithMe.Enabled -> copy(objectsNearWithMe = near.copy(radius = radius))
            else -> this
        }
    }

    /** The user refused the permission for good: only the app's settings can grant it now. */
    fun permissionAlwaysDenied() {
        // Near-me is switched off first, since no position can be had until the permission is
        // granted in the settings.
        change { copy(objectsNearWithMe = ObjectsNearWithMe.Disabled) }
        viewState.openApplicationSettings()
    }
    //endregion

    private val cityId: Long get() = filter.address.city.id

    /**
     * The activity result listener compares the request code with LOCATION_SETTINGS_REQUEST_CODE,
     * so that constant must equal the code the fragment's dialog is started with. The other three
     * codes are the ones onDestroy removes.
     */
    companion object {
        /** Codes the address and area screens and the date picker answer on. */
        private const val ADDRESS_RESULT_CODE = 774
        private const val SELECT_AREA_RESULT_CODE = 8277
        private const val DATE_RESULT_CODE = 919
        /** BaseFilterFragment.DIALOG_LOCATION_PERMISSION_CODE. */
        private const val LOCATION_SETTINGS_REQUEST_CODE = 689
        /** The radius the near-me row starts at (its seek bar's default). */
        private const val DEFAULT_RADIUS = 500f
    }
}

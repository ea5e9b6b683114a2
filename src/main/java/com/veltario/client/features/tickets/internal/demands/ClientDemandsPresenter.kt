/*
 * Keeps the demand being edited in the FilterHolder, never in a field of its own, and rebuilds the
 * whole row list from it after each change. Row callbacks go through edit. Dialog answers,
 * selector-screen answers and clear buttons go through change, which also asks the view to rebind
 * the touched row. Selector screens answer through ResultListeners registered in init and found
 * again by getResultCodeByListener. The address screen is the exception: it uses a fixed code, set
 * on click and removed in onDestroy. The demand is saved only on submit.
 */
package com.veltario.client.features.tickets.internal.demands

import com.core.models.data.control.RoomsCountSegments
import com.core.models.data.filter.Address
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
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
import com.core.models.mnemonics.estate.MetroTimeType
import com.core.models.mnemonics.estate.NewComplexApartments
import com.core.models.mnemonics.estate.Parking
import com.core.models.mnemonics.estate.Placement
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.Purpose
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.WindowsType
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.fenritro.SelectorScreens
import com.fenritro.screens.builder.BuildersParams
import com.fenritro.screens.deadline.DeadlinesParams
import com.fenritro.screens.deadline.getDeadlinesByIds
import com.fenritro.screens.deadline.getIdsByDeadlines
import com.fenritro.screens.deadline.toCheckableGroups
import com.fenritro.screens.metro.MetroStationsParams
import com.fenritro.screens.newcomplexes.NewComplexesForNewHousesParams
import com.fenritro.screens.wall.WallsCottagesParams
import com.fenritro.selector.SelectorScreen
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.di.TicketId
import com.veltario.client.features.tickets.internal.demands.factory.CommercialFilterFactory
import com.veltario.client.features.tickets.internal.demands.factory.CottagesFilterFactory
import com.veltario.client.features.tickets.internal.demands.factory.FlatLeaseFilterFactory
import com.veltario.client.features.tickets.internal.demands.factory.FlatSaleFilterFactory
import com.veltario.client.features.tickets.internal.demands.factory.GarageSaleFilterFactory
import com.veltario.client.features.tickets.internal.demands.factory.NewcomplexFilterFactory
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.uikit.placeholder.PlaceholderView

/**
 * Edits the demand of a ticket: the rows of its estate class and action, changed in the screen's
 * own filter holder; the submit button saves the demand to the ticket and closes the screen.
 */
class ClientDemandsPresenter(
    @TicketId private val ticketId: PrimitiveWrapper<Long>,
    private val filterHolder: FilterHolder,
    private val ticketInteractor: TicketInteractor,
    private val dialogRouter: DialogRouter,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val wallsInteractor: WallsInteractor,
    private val deadlineInteractor: DeadlineInteractor,
    private val resourceManager: ResourceManager,
    override val schedulers: SchedulersProvider,
) : RxMvpPresenter<ClientDemandsView>(), PlaceholderView.Listener {

    /**
     * Reads and writes go straight to the holder, so the current demand lives there and not in the
     * presenter.
     */
    private var filter: SearchFilter
        get() = filterHolder.filter
        set(value) {
            filterHolder.filter = value
        }

    /**
     * Read on each use, so after a new address is chosen every later catalog lookup and selector
     * request uses the new city.
     */
    private val cityId: Long get() = filter.address.city.id

    /**
     * Each selector listener writes the returned ids into its own filter field and rebinds that
     * row through change.
     */
    private val metroResult = ResultListener { ids -> change(FilterElementKey.METRO_STATIONS) { copy(metroStations = ids.toIds()) } }
    private val buildersResult = ResultListener { ids -> change(FilterElementKey.BUILDERS) { copy(builders = ids.toIds()) } }
    private val newComplexesResult = ResultListener { ids ->
        change(FilterElementKey.NEWCOMPLEXES) { copy(newComplexes = ids.toIds()) }
    }
    /** The cottage wall list shows groups; the filter keeps each chosen group as a wall. */
    private val wallCottagesResult = ResultListener { ids ->
        val chosen = ids.toIds()
        change(FilterElementKey.WALL_COTTAGES) {
            // Groups are looked up again for the current city and any chosen id missing from them
            // is dropped; for example, chosen ids 3 and 9 against groups 3 and 5 store only group
            // 3, as a Wall.
            copy(wallCottages = wallsInteractor.getWallCottagesGroupsByCityId(cityId).filter { it.id in chosen }.map { Wall(it.id, it.name) })
        }
    }
    /**
     * The returned ids are turned back into deadline objects of the current city, the reverse of
     * getIdsByDeadlines in onDeadlinesClick.
     */
    private val deadlinesResult = ResultListener { ids ->
        change(FilterElementKey.DEADLINES) { copy(deadlines = deadlineInteractor.getByCityId(cityId).getDeadlinesByIds(ids.toIds())) }
    }

    init {
        // Done in the constructor, so each listener has a result code before any click handler
        // asks getResultCodeByListener for it.
        listOf(metroResult, buildersResult, newComplexesResult, wallCottagesResult, deadlinesResult).forEach { registerResult(it) }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The rows are built once here from the holder's filter; after this only edit and change
        // update them.
        viewState.updateFilter(getFilterElements(filter))
    }

    override fun onDestroy() {
        // The address listener is set directly on its fixed code, not through registerResult, so
        // it is removed here.
        ResultBroadcasters.removeResultListener(ADDRESS_RESULT_CODE)
        super.onDestroy()
    }

    fun onSubmitClick() {
        // Sends the whole current filter for this ticket. The screen closes only on completion; on
        // error the stub appears, and its retry button calls this method again.
        bindSubscriptionAsync(
            ticketInteractor.saveTicketDemands(ticketId.value, filter),
            onComplete = { dialogRouter.exit() },
            onError = { viewState.showStub(it) }
        )
    }

    fun onExitClick() = dialogRouter.exit()

    /** The stub follows a failed save: its buttons try the save again or leave. */
    override fun onStubErrorActionClick() = onSubmitClick()

    override fun onStubActionClick() = onExitClick()

    //region rows that show the change themselves
    fun onPriceChanged(range: Range<Long>) = edit { copy(price = range.open()) }
    fun onSquareChanged(range: Range<Long>) = edit { copy(square = range.open()) }
    fun onKitchenChanged(range: Range<Long>) = edit { copy(squareKitchen = range.open()) }
    fun onFloorNumberChanged(range: Range<Long>) = edit { copy(floorNumber = range.open()) }
    fun onFloorsCountChanged(range: Range<Long>) = edit { copy(floorsCount = range.open()) }
    fun onBuildYearChanged(range: Range<Long>) = edit { copy(buildYear = range.open()) }
    fun onSquareLandChanged(range: Range<Long>) = edit { copy(squareLand = range.open()) }
    fun onDistanceToCenterChanged(range: Range<Long>) = edit { copy(distanceToCenter = range.open()) }

    /**
     * Each flag is true only when its segment is in the list, so an empty list clears them all.
     * For example, [STUDIO, TWO] gives isStudio and two true and one, three and four false;
     * FOUR_PLUS is stored as four.
     */
    fun onRoomsChanged(rooms: List<SegmentItem>) = edit {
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
     * These handlers use edit, not change, so the list is rebuilt without rebindFilterElements for
     * the row being touched.
     */
    fun onExcludeFirstCheckChanged(checked: Boolean) = edit { copy(firstFloor = checked) }
    fun onExcludeLastCheckChanged(checked: Boolean) = edit { copy(lastFloor = checked) }
    fun onFromBuilderCheckChanged(checked: Boolean) = edit { copy(fromBuilder = checked) }
    fun onFromShareholderCheckChanged(checked: Boolean) = edit { copy(fromShareholder = checked) }
    fun onWithDiscountCheckChanged(checked: Boolean) = edit { copy(withDiscount = checked) }
    fun onShortPeriodChanged(checked: Boolean) = edit { copy(shortPeriod = checked) }
    fun onExchangeChanged(checked: Boolean) = edit { copy(exchange = checked) }
    fun onInstallmentChange(checked: Boolean) = edit { copy(installment = checked) }
    fun onEscrowChange(checked: Boolean) = edit { copy(escrow = checked) }
    fun onReadyChange(checked: Boolean) = edit { copy(ready = checked) }
    fun onSurveyChange(checked: Boolean) = edit { copy(survey = checked) }
    fun onUnfinishedChange(checked: Boolean) = edit { copy(unfinished = checked) }
    fun onInCityChange(checked: Boolean) = edit { copy(inCity = checked) }
    fun onHasTenant(checked: Boolean) = edit { copy(hasTenant = checked) }
    fun onKitchenLivingChanged(checked: Boolean) = edit { copy(kitchenLiving = checked) }
    fun onMultilevelChanged(checked: Boolean) = edit { copy(multilevel = checked) }
    fun onHasBalconyChanged(checked: Boolean) = edit { copy(hasBalcony = checked) }
    fun onWithChildrenChanged(checked: Boolean) = edit { copy(withChildren = checked) }
    fun onWithAnimalsChanged(checked: Boolean) = edit { copy(withAnimals = checked) }
    fun onGarageWaterSupplyChanged(checked: Boolean) = edit { copy(hasWaterSupply = checked) }
    fun onGarageElectricityChanged(checked: Boolean) = edit { copy(hasElectricity = checked) }
    fun onGarageHeatingChanged(checked: Boolean) = edit { copy(hasHeating = checked) }
    fun onGarageVentilationChanged(checked: Boolean) = edit { copy(hasVentilation = checked) }
    fun onGarageCellarChanged(checked: Boolean) = edit { copy(hasCellar = checked) }
    fun onGarageInspectionPitChanged(checked: Boolean) = edit { copy(hasInspectionPit = checked) }
    fun onGarageSecurityChanged(checked: Boolean) = edit { copy(hasSecurity = checked) }
    //endregion

    //region dialogs: the choice comes back to the handlers below
    fun onTypeClick() = viewState.showTypeDialogSelector(filter)
    fun onRepairsClick() = viewState.showRepairsDialogSelector(filter)
    fun onGasClick() = viewState.showGasDialogSelector(filter)
    fun onWindowsClick() = viewState.showWindowsDialogSelector(filter)
    fun onFillingClick() = viewState.showFillingDialogSelector(filter)
    fun onHeatingClick() = viewState.showHeatingDialogSelector(filter)
    fun onElectricityClick() = viewState.showElectricityDialogSelector(filter)
    fun onPlumbingClick() = viewState.showPlumbingDialogSelector(filter)
    fun onCanalizationClick() = viewState.showCanalizationDialogSelector(filter)
    fun onExtraBuildingClick() = viewState.showExtraBuildingDialogSelector(filter)
    fun onPurposeClick() = viewState.showPurposeDialogSelector(filter)
    /**
     * Unlike the other dialogs, the walls dialog gets the city's wall groups and the current
     * selection rather than the whole filter.
     */
    fun onWallsClick() = viewState.showWallsDialogSelector(wallsInteractor.getWallGroupsByCityId(cityId), filter.wallGroups)
    fun onTimeToMetroStationClick() = viewState.showTimeToMetroDialogSelector(filter)
    fun onPlacementClick() = viewState.showPlacementDialogSelector(filter)
    fun onParkingClick() = viewState.showParkingDialogSelector(filter)
    fun onAmenityClick() = viewState.showAmenityDialogSelector(filter)
    fun onNewComplexApartmentsClick() = viewState.showNewComplexApartmentsDialogSelector(filter)

    /**
     * A dialog answer replaces the stored list as a whole, so an empty answer gives the same
     * filter as the matching clear handler.
     */
    fun onTypesSelected(types: List<EstateType>) = change(FilterElementKey.TYPE) { copy(types = types) }
    fun onRepairsSelected(repairs: List<Repairs>) = change(FilterElementKey.REPAIRS) { copy(repairs = repairs) }
    fun onGasSelected(gas: List<Gas>) = change(FilterElementKey.GAS) { copy(gas = gas) }
    fun onWindowsSelected(windows: List<WindowsType>) = change(FilterElementKey.WINDOWS) { copy(windows = windows) }
    fun onFillingSelected(filling: List<Filling>) = change(FilterElementKey.FILLING) { copy(filling = filling) }
    fun onHeatingSelected(heating: List<Heating>) = change(FilterElementKey.HEATING) { copy(heating = heating) }
    fun onElectricitySelected(electricity: List<Electricity>) = change(FilterElementKey.ELECTRICITY) { copy(electricity = electricity) }
    /**
     * Plumbing is stored under the WATER_SUPPLY key, so that is the row rebound.
     */
    fun onPlumbingSelected(plumbing: List<Plumbing>) = change(FilterElementKey.WATER_SUPPLY) { copy(plumbing = plumbing) }
    fun onCanalizationSelected(canalization: List<Canalization>) = change(FilterElementKey.CANALIZATION) { copy(canalization = canalization) }
    fun onExtraBuildingSelected(buildings: List<ExtraBuilding>) = change(FilterElementKey.EXTRA_BUILDING) { copy(extraBuilding = buildings) }
    fun onPurposeSelected(purpose: List<Purpose>) = change(FilterElementKey.PURPOSE) { copy(purpose = purpose) }
    fun onWallsSelected(walls: List<WallGroup>) = change(FilterElementKey.WALL_GROUPS) { copy(wallGroups = walls) }
    /**
     * Time to metro holds one value, not a list.
     */
    fun onTimeToMetroStationSelected(time: MetroTimeType) = change(FilterElementKey.TIME_TO_METRO_STATION) { copy(timeToMetro = time) }
    fun onPlacementSelected(placements: List<Placement>) = change(FilterElementKey.PLACEMENT) { copy(placements = placements) }
    fun onParkingSelected(parking: List<Parking>) = change(FilterElementKey.PARKING) { copy(parking = parking) }
    fun onAmenitySelected(amenity: List<Amenity>) = change(FilterElementKey.AMENITY) { copy(amenity = amenity) }
    fun onNewComplexApartmentsSelected(types: List<NewComplexApartments>) =
        change(FilterElementKey.NEW_COMPLEX_APARTMENTS) { copy(newComplexApartments = types) }
    //endregion

    //region selector screens: the answer comes back to the listeners above
    fun onAddressClick() {
        // Set before the screen opens so its answer has a listener; the answer is cast to Address,
        // so any other type throws ClassCastException.
        ResultBroadcasters.setResultListener(ADDRESS_RESULT_CODE) { address ->
            change(FilterElementKey.ADDRESS) { copy(address = address as Address) }
        }
        // The address screen receives the whole filter, not just the current address.
        dialogRouter.forward(SelectorScreens.SearchAddressFilterScreen(oldFilter = filter))
    }

    /**
     * The current ids travel with the request, and the result code sends the answer back to
     * metroResult.
     */
    fun onMetroStationsClick() = dialogRouter.forward(
        SelectorScreen(MetroStationsParams(cityId, filter.metroStations, getResultCodeByListener(metroResult)))
    )

    fun onBuilderClick() = dialogRouter.forward(
        SelectorScreen(BuildersParams(cityId, filter.builders, getResultCodeByListener(buildersResult)))
    )

    /**
     * The builders chosen so far go along as buildersId, next to the complexes already selected.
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
     * The screen works with ids, so the stored Wall objects are cut down to ids here and rebuilt
     * from groups in wallCottagesResult.
     */
    fun onWallsCottagesClick() = dialogRouter.forward(
        SelectorScreen(
            WallsCottagesParams(cityId, filter.wallCottages.map { it.id }, getResultCodeByListener(wallCottagesResult))
        )
    )

    fun onDeadlinesClick() {
        // Loaded once, so the groups shown and the ids of the current selection both come from the
        // same city list.
        val deadlines = deadlineInteractor.getByCityId(cityId)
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
    fun onClearAddressClick() = change(FilterElementKey.ADDRESS) { copy(address = Address(searchFilterInteractor.defaultCity)) }
    /**
     * Clearing sets a field to empty and rebinds its row. The address clear above instead resets
     * to the default city, because cityId reads the city from the address.
     */
    fun onDeadlinesClearClick() = change(FilterElementKey.DEADLINES) { copy(deadlines = listOf()) }
    fun onTypeClearClick() = change(FilterElementKey.TYPE) { copy(types = listOf()) }
    fun onNewComplexesClearClick() = change(FilterElementKey.NEWCOMPLEXES) { copy(newComplexes = listOf()) }
    fun onRepairsClearClick() = change(FilterElementKey.REPAIRS) { copy(repairs = listOf()) }
    fun onGasClearClick() = change(FilterElementKey.GAS) { copy(gas = listOf()) }
    fun onWindowsClearClick() = change(FilterElementKey.WINDOWS) { copy(windows = listOf()) }
    fun onFillingClearClick() = change(FilterElementKey.FILLING) { copy(filling = listOf()) }
    fun onBuilderClearClick() = change(FilterElementKey.BUILDERS) { copy(builders = listOf()) }
    fun onHeatingClearClick() = change(FilterElementKey.HEATING) { copy(heating = listOf()) }
    fun onElectricityClearClick() = change(FilterElementKey.ELECTRICITY) { copy(electricity = listOf()) }
    fun onPlumbingClearClick() = change(FilterElementKey.WATER_SUPPLY) { copy(plumbing = listOf()) }
    fun onCanalizationClearClick() = change(FilterElementKey.CANALIZATION) { copy(canalization = listOf()) }
    fun onExtraBuildingClearClick() = change(FilterElementKey.EXTRA_BUILDING) { copy(extraBuilding = listOf()) }
    fun onPurposeClearClick() = change(FilterElementKey.PURPOSE) { copy(purpose = listOf()) }
    fun onWallsClearClick() = change(FilterElementKey.WALL_GROUPS) { copy(wallGroups = listOf()) }
    fun onWallCottagesClearClick() = change(FilterElementKey.WALL_COTTAGES) { copy(wallCottages = listOf()) }
    fun onMetroStationsClearClick() = change(FilterElementKey.METRO_STATIONS) { copy(metroStations = listOf()) }
    /**
     * The single value has no empty form, so clearing sets NOT_CHOSEN.
     */
    fun onTimeToMetroStationClearClick() =
        change(FilterElementKey.TIME_TO_METRO_STATION) { copy(timeToMetro = MetroTimeType.NOT_CHOSEN) }
    fun onPlacementClearClick() = change(FilterElementKey.PLACEMENT) { copy(placements = listOf()) }
    fun onParkingClearClick() = change(FilterElementKey.PARKING) { copy(parking = listOf()) }
    fun onAmenityClearClick() = change(FilterElementKey.AMENITY) { copy(amenity = listOf()) }
    fun onNewComplexApartmentsClearClick() =
        change(FilterElementKey.NEW_COMPLEX_APARTMENTS) { copy(newComplexApartments = listOf()) }
    //endregion

    /** The rows of the demand's estate class; flats and cottages also by the action. */
    private fun getFilterElements(searchFilter: SearchFilter): List<FilterElement> {
        // No title and no digit limit, so every factory gets the same plain options.
        val options = Options(title = null, autoCompleteNumberDigits = null)
        val defaultCity = searchFilterInteractor.defaultCity
        // Any class other than FLATS, COTTAGES, COMMERCIAL and GARAGES falls to the new complex
        // rows.
        val factory = when (searchFilter.`class`) {
            // Only flats are split by action: SALE gets the sale rows, and every other action gets
            // the lease rows.
            EstateClass.FLATS -> when (searchFilter.action) {
                TenantAction.SALE -> FlatSaleFilterFactory(searchFilter, options, defaultCity)
                else -> FlatLeaseFilterFactory(searchFilter, options, defaultCity)
            }
            EstateClass.COTTAGES -> CottagesFilterFactory(searchFilter, options, defaultCity)
            EstateClass.COMMERCIAL -> CommercialFilterFactory(searchFilter, options, defaultCity)
            // Garages always get the sale rows, whatever the action.
            EstateClass.GARAGES -> GarageSaleFilterFactory(searchFilter, options, defaultCity)
            else -> NewcomplexFilterFactory(searchFilter, options, defaultCity)
        }
        return factory.create()
    }

    /** A choice made outside the row: the rows are built again and the changed one is bound anew. */
    private fun change(key: FilterElementKey, edit: SearchFilter.() -> SearchFilter) {
        // The holder is written first, so the rows below are built from the new value.
        filter = filter.edit()
        viewState.updateFilter(getFilterElements(filter))
        // Comes after updateFilter, so only the key's rebuilt row is bound again.
        viewState.rebindFilterElements(listOf(key))
    }

    /** A change the row itself already shows. */
    private fun edit(edit: SearchFilter.() -> SearchFilter) {
        // Same write-then-rebuild order as change, without the rebind.
        filter = filter.edit()
        viewState.updateFilter(getFilterElements(filter))
    }

    /**
     * Selector results arrive as Any. A non-list throws ClassCastException, and entries that are
     * not Long are dropped; for example, [4L, "x", 7L] gives [4, 7].
     */
    private fun Any.toIds(): List<Long> = (this as List<*>).filterIsInstance<Long>()

    /** The rows give closed types; the REST filter keeps open bounds as nullable values. */
    private fun Range<Long>.open(): Range<Long?> = Range(from, to)

    companion object {
        /** The code the address screen answers on (as in the search filter). */
        private const val ADDRESS_RESULT_CODE = 774
    }
}

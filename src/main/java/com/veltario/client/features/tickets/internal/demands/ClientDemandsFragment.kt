/*
 * Shows a ticket's demand filter as a full-screen dialog of filter rows and passes every user edit
 * to ClientDemandsPresenter, which in turn drives the screen through the ClientDemandsView
 * methods. The ticket id and type id arrive in the arguments bundle. They are bound by name into
 * this fragment's Toothpick scope, together with DemandFilterHolder as the scope's FilterHolder,
 * and the presenter is resolved from that same scope. The presenter pushes rows with updateFilter,
 * redraws single rows with rebindFilterElements, switches to the error placeholder with showStub
 * and opens option pickers through the show...DialogSelector methods, whose choices go straight
 * back to matching presenter callbacks. Row events arrive through FilterFieldsListener and are
 * routed by FilterElementKey; keys not listed in a when block are dropped.
 */
package com.veltario.client.features.tickets.internal.demands

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.filter.Range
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
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.buisness.tickets.DemandFilterHolder
import com.veltario.client.di.TicketId
import com.veltario.client.di.TicketTypeId
import com.veltario.coreandroid.dialogs.alertdialog.showMultiSelectOptionsDialog
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheet
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheetCommon
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.filter.SearchFilter
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.filteradapter.FilterAdapter
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module
import java.util.Date

/** Фрагмент для просмотра спроса клиента. **/
class ClientDemandsFragment : BaseMvpDialogFragment(), ClientDemandsView, FilterFieldsListener {

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and by the ticketId and typeId
         * getters, which read them back.
         */
        private const val TICKET_ID_KEY = "TICKET_ID"
        private const val TYPE_ID_KEY = "TYPE_ID"

        /**
         * The only way shown here to fill the arguments. A fragment built with the bare
         * constructor has no bundle, so the first read of ticketId or typeId then throws.
         */
        fun newInstance(id: Long, typeId: String): ClientDemandsFragment {
            return ClientDemandsFragment().apply {
                arguments = Bundle().apply {
                    putLong(TICKET_ID_KEY, id)
                    putString(TYPE_ID_KEY, typeId)
                }
            }
        }
    }

    /**
     * Filled by Moxy through ClientDemandsFragment$$PresentersBinder, which calls providePresenter
     * and assigns the result here; reading it before that throws because the property is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: ClientDemandsPresenter

    /**
     * Resolves the presenter from the fragment's scope rather than constructing it, so it can
     * receive the TicketId and TicketTypeId wrappers and the shared FilterHolder bound in
     * injector.
     */
    @ProvidePresenter
    fun providePresenter(): ClientDemandsPresenter = scope.getInstance(ClientDemandsPresenter::class.java)

    /**
     * Reads the bundle on every access and caches nothing. A missing bundle or key throws
     * NullPointerException naming the key, and a value of another type fails the cast with
     * ClassCastException.
     */
    private val ticketId get() = (arguments?.get(TICKET_ID_KEY) ?: throw NullPointerException("No argument for key [$TICKET_ID_KEY] in ${javaClass.simpleName}")) as Long
    /**
     * Same lookup as ticketId, here for the String that newInstance writes under TYPE_ID_KEY.
     */
    private val typeId get() = (arguments?.get(TYPE_ID_KEY) ?: throw NullPointerException("No argument for key [$TYPE_ID_KEY] in ${javaClass.simpleName}")) as String

    /**
     * Builds the module that configures this fragment's scope; the ticketId and typeId getters are
     * read while the module is built, so the arguments must already be present at that point.
     */
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                // Both ids are bound as PrimitiveWrapper, so only the TicketId and TicketTypeId
                // qualifiers tell the two bindings apart.
                bind(PrimitiveWrapper::class.java).withName(TicketId::class.java).toInstance(PrimitiveWrapper(ticketId))
                bind(PrimitiveWrapper::class.java).withName(TicketTypeId::class.java).toInstance(PrimitiveWrapper(typeId))
                // singletonInScope makes every consumer in this scope that asks for FilterHolder
                // share one DemandFilterHolder instance.
                bind(FilterHolder::class.java).to(DemandFilterHolder::class.java).singletonInScope()
            }
        )
    }

    private val topBar: TopBarView by bind(R.id.topBar)
    private val recycler: RecyclerView by bind(R.id.recycler)
    /**
     * The layout's saveButton serves as the submit button; its clicks go to
     * presenter.onSubmitClick from onViewCreated.
     */
    private val submitButton: ButtonView by bind(R.id.saveButton)
    private val errorStub: PlaceholderView by bind(R.id.clientDemandErrorStub)
    private val progress: LoaderView by bind(R.id.progress)

    /**
     * The adapter gets this fragment as its FilterFieldsListener, so every row event comes back
     * into the on... overrides at the end of this class.
     */
    private val filterAdapter by bind.stuff { FilterAdapter(this) }
    /**
     * Groups the four content views: updateFilter shows recycler and submitButton together, and
     * showStub shows errorStub alone.
     */
    private val viewSwitcher by bind.stuff { ViewSwitcher(recycler, submitButton, errorStub, progress) }

    /**
     * Inflates fragment_client_demands, the layout in which the views bound above are looked up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_client_demands, container, false)
    }

    /**
     * Sets up the list before wiring clicks; both submit and toolbar navigation are left to the
     * presenter, and nothing in this class calls dismiss.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()
        submitButton.setOnClickListener { presenter.onSubmitClick() }
        topBar.setOnNavigationClickListener { presenter.onExitClick() }
    }

    /**
     * Returns a plain Dialog styled with AppTheme rather than a dialog theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), R.style.AppTheme) {
            /**
             * Overriding without calling super drops the default cancel on Back, so Back goes
             * through presenter.onExitClick, just like the toolbar navigation button.
             */
            override fun onBackPressed() {
                presenter.onExitClick()
            }
        }
    }

    /**
     * For each key, scans the adapter items for the row with that key and notifies only that
     * position, so the row is rebound without replacing the list. Every item is cast to
     * FilterElement, and a key listed twice is notified twice.
     */
    override fun rebindFilterElements(keys: List<FilterElementKey>) {
        keys.forEach { key ->
            filterAdapter.notifyItemChanged(filterAdapter.items.indexOfFirst { (it as FilterElement).key == key })
        }
    }

    override fun showTypeDialogSelector(filter: SearchFilter) {
        // EstateType is no Mnemonic: the sheet lists the names, and the chosen ones map back.
        val types = EstateType.getByEstateClass(filter.`class`, filter.isCottageVillage)
        // names is index-aligned with types, which lets names.indexOf map a chosen label back. For
        // example, with types [A, B] labelled ["X", "Y"], choosing "Y" gives index 1 and so B.
        // Labels must be distinct for this to be one-to-one, because indexOf returns the first
        // match.
        val names = types.map { getString(it.stringRes) }
        // Preselection keeps only those current types that are valid for this class and
        // cottage-village flag, so types left over from another class are not shown as ticked.
        showMultiSelectOptionsSheetCommon(
            R.string.shared_estate_type,
            names,
            filter.types.filter { it in types }.map { getString(it.stringRes) }
        ) { chosen -> presenter.onTypesSelected(chosen.map { types[names.indexOf(it)] }) }
    }

    /**
     * COTTAGES gets its own list and every other class gets the first one. MODERN, WELL_BLACK and
     * BLACK appear in both lists, and list order is the order the sheet shows.
     */
    override fun showRepairsDialogSelector(filter: SearchFilter) {
        val repairs = if (filter.`class` != EstateClass.COTTAGES) {
            arrayListOf(
                Repairs.BLACK,
                Repairs.WELL_BLACK,
                Repairs.FULL,
                Repairs.PARTIAL,
                Repairs.COSMETIC,
                Repairs.MODERN,
                Repairs.DESIGN_PROJECT
            )
        } else {
            arrayListOf(
                Repairs.RENOVATED,
                Repairs.MODERN,
                Repairs.NEED,
                Repairs.WELL_BLACK,
                Repairs.HALF_NEED,
                Repairs.NEDO,
                Repairs.BLACK
            )
        }
        // Unlike the type sheet, filter.repairs is passed as the selection unfiltered, so it may
        // hold values from the other class's list.
        showMultiSelectOptionsSheet(
            R.string.shared_repair,
            repairs,
            filter.repairs
        ) { presenter.onRepairsSelected(it) }
    }

    /**
     * Like the sheets that follow, this one offers a fixed option list in display order, ticks the
     * filter's current values and passes the sheet's result straight to a single presenter
     * callback.
     */
    override fun showGasDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.filter_gas,
            options = arrayListOf(Gas.NO, Gas.IN_LOCALITY, Gas.ON_STREET, Gas.NEAR_SECTOR, Gas.IN_HOME_SECTOR),
            selected = filter.gas
        ) { presenter.onGasSelected(it) }
    }

    /**
     * Four window materials; PLASTIC_WOOD is a separate option, not a combination of PLASTIC and
     * WOOD ticked together.
     */
    override fun showWindowsDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.objects_estate_windows,
            options = arrayListOf(WindowsType.PLASTIC, WindowsType.WOOD, WindowsType.ALUMINIUM, WindowsType.PLASTIC_WOOD),
            selected = filter.windows
        ) { presenter.onWindowsSelected(it) }
    }

    /**
     * The only single-select sheet here, since filter.timeToMetro holds one value. NOT_CHOSEN is
     * listed as an ordinary option, so it can be picked and passed back like any other.
     */
    override fun showTimeToMetroDialogSelector(filter: SearchFilter) {
        showSingleSelectOptionsSheet(
            title = R.string.shared_distance_from_metro,
            options = arrayListOf(MetroTimeType.NOT_CHOSEN, MetroTimeType.FIVE, MetroTimeType.TEN, MetroTimeType.FIFTEEN, MetroTimeType.TWENTY, MetroTimeType.TWENTY_FIVE, MetroTimeType.THIRTY),
            selected = filter.timeToMetro
        ) { presenter.onTimeToMetroStationSelected(it) }
    }

    /**
     * Placement, parking and amenity sheets each answer the PLACEMENT, PARKING and AMENITY rows
     * routed in onDoubleLineClick.
     */
    override fun showPlacementDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.filter_by_placement_title,
            options = arrayListOf(Placement.SHOPPING_CENTER, Placement.BUSINESS_CENTER, Placement.DETACHED, Placement.IN_RESIDENTIAL_BUILDING),
            selected = filter.placements
        ) { presenter.onPlacementSelected(it) }
    }

    override fun showParkingDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.shared_parking,
            options = arrayListOf(Parking.GROUND, Parking.UNDERGROUND, Parking.SEMI_UNDERGROUND, Parking.OUTDOORS_GARAGE, Parking.GUEST, Parking.PLACE),
            selected = filter.parking
        ) { presenter.onParkingSelected(it) }
    }

    override fun showAmenityDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.filter_by_amenity,
            options = arrayListOf(Amenity.INTERCOM, Amenity.CONDITIONER, Amenity.MICROWAVE, Amenity.REFRIGERATOR, Amenity.WASHER, Amenity.TV, Amenity.WATER_HEATING),
            selected = filter.amenity
        ) { presenter.onAmenitySelected(it) }
    }

    override fun showFillingDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.objects_estate_characteristic_furniture,
            options = arrayListOf(Filling.EMPTY, Filling.PARTIAL, Filling.FILLED),
            selected = filter.filling
        ) { presenter.onFillingSelected(it) }
    }

    override fun showHeatingDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.shared_heating,
            options = arrayListOf(Heating.ABSENT, Heating.CENTRAL, Heating.STOVE, Heating.ELECTRIC_BOILER, Heating.GAS, Heating.SOLIDFUEL),
            selected = filter.heating
        ) { presenter.onHeatingSelected(it) }
    }

    override fun showElectricityDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.shared_electricity,
            options = arrayListOf(Electricity.ABSENT, Electricity.IN_LOCALITY, Electricity.ON_STREET, Electricity.IN_HOME_SECTOR),
            selected = filter.electricity
        ) { presenter.onElectricitySelected(it) }
    }

    /**
     * Opened for the WATER_SUPPLY row, whose click and clear are routed to the plumbing handlers.
     */
    override fun showPlumbingDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.objects_estate_characteristic_plumbing,
            options = arrayListOf(Plumbing.NO, Plumbing.SUMMER_PLUMBING, Plumbing.WELL, Plumbing.CHINK, Plumbing.CENTRAL),
            selected = filter.plumbing
        ) { presenter.onPlumbingSelected(it) }
    }

    override fun showCanalizationDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.objects_estate_characteristic_sewerage,
            options = arrayListOf(Canalization.ABSENT, Canalization.CISTERN, Canalization.BIO, Canalization.AUTO, Canalization.CENTRAL),
            selected = filter.canalization
        ) { presenter.onCanalizationSelected(it) }
    }

    override fun showExtraBuildingDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.shared_extra_building,
            options = arrayListOf(ExtraBuilding.GARAGE, ExtraBuilding.BASSEIN, ExtraBuilding.BANJA, ExtraBuilding.TEPLICA, ExtraBuilding.SARAJ, ExtraBuilding.BESEDKA),
            selected = filter.extraBuilding
        ) { presenter.onExtraBuildingSelected(it) }
    }

    override fun showPurposeDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            title = R.string.shared_purpose,
            options = arrayListOf(Purpose.IZS, Purpose.LPH, Purpose.SIO, Purpose.OTHER),
            selected = filter.purpose
        ) { presenter.onPurposeSelected(it) }
    }

    /**
     * Wall groups are matched by name because the common sheet works on strings. The result keeps
     * the order of all, and every group whose name was chosen is returned, so groups sharing a
     * name come back together.
     */
    override fun showWallsDialogSelector(all: List<WallGroup>, selected: List<WallGroup>) {
        showMultiSelectOptionsSheetCommon(
            R.string.shared_wall_material,
            all.map { it.name },
            selected.map { it.name }
        ) { result -> presenter.onWallsSelected(all.filter { result.contains(it.name) }) }
    }

    /**
     * Uses the alert-dialog picker instead of a bottom sheet, and reuses the estate-type title for
     * the flats and apartments choice.
     */
    override fun showNewComplexApartmentsDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsDialog(
            title = R.string.shared_estate_type,
            options = arrayListOf(NewComplexApartments.FLATS, NewComplexApartments.APARTMENTS),
            selected = filter.newComplexApartments
        ) { presenter.onNewComplexApartmentsSelected(it) }
    }

    /**
     * Shows the list and submit button, then swaps in the new rows in one call rather than
     * rebinding them key by key as rebindFilterElements does.
     */
    override fun updateFilter(filter: List<FilterElement>) {
        viewSwitcher.displayViews(recycler, submitButton)
        filterAdapter.replaceWithoutBind(filter, false, false)
    }

    /**
     * Picks the placeholder by error kind: isNetworkError selects NetworkError and any other
     * throwable gets ServiceError, with the presenter handed to either variant.
     */
    override fun showStub(error: Throwable) {
        viewSwitcher.display(errorStub)
        if (error.isNetworkError) {
            errorStub.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            errorStub.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    private fun configureRecycler() {
        recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = filterAdapter
            // A zero change duration makes notifyItemChanged from rebindFilterElements redraw a
            // row at once instead of cross-fading it.
            itemAnimator?.changeDuration = 0L
        }
    }

    /**
     * Routes toggle rows to one presenter method per key; keys without a case, including keys of
     * other row kinds, fall to else and are ignored.
     */
    override fun onCheckedChanged(key: FilterElementKey, value: Boolean) {
        when (key) {
            FilterElementKey.EXCLUDE_FIRST -> presenter.onExcludeFirstCheckChanged(value)
            FilterElementKey.EXCLUDE_LAST -> presenter.onExcludeLastCheckChanged(value)
            FilterElementKey.FROM_BUILDER -> presenter.onFromBuilderCheckChanged(value)
            FilterElementKey.FROM_SHAREHOLDER -> presenter.onFromShareholderCheckChanged(value)
            FilterElementKey.WITH_DISCOUNT -> presenter.onWithDiscountCheckChanged(value)
            FilterElementKey.SHORT_PERIOD -> presenter.onShortPeriodChanged(value)
            FilterElementKey.EXCHANGE -> presenter.onExchangeChanged(value)
            FilterElementKey.INSTALLMENT -> presenter.onInstallmentChange(value)
            FilterElementKey.ESCROW -> presenter.onEscrowChange(value)
            FilterElementKey.READY -> presenter.onReadyChange(value)
            FilterElementKey.SURVEY -> presenter.onSurveyChange(value)
            FilterElementKey.UNFINISHED -> presenter.onUnfinishedChange(value)
            FilterElementKey.IN_CITY -> presenter.onInCityChange(value)
            FilterElementKey.HAS_TENANT -> presenter.onHasTenant(value)
            FilterElementKey.KITCHEN_LIVING -> presenter.onKitchenLivingChanged(value)
            FilterElementKey.MULTILEVEL -> presenter.onMultilevelChanged(value)
            FilterElementKey.HAS_BALCONY -> presenter.onHasBalconyChanged(value)
            FilterElementKey.WITH_CHILDREN -> presenter.onWithChildrenChanged(value)
            FilterElementKey.WITH_ANIMALS -> presenter.onWithAnimalsChanged(value)
            FilterElementKey.GARAGE_WATER_SUPPLY -> presenter.onGarageWaterSupplyChanged(value)
            FilterElementKey.GARAGE_ELECTRICITY -> presenter.onGarageElectricityChanged(value)
            FilterElementKey.GARAGE_HEATING -> presenter.onGarageHeatingChanged(value)
            FilterElementKey.GARAGE_VENTILATION -> presenter.onGarageVentilationChanged(value)
            FilterElementKey.GARAGE_CELLAR -> presenter.onGarageCellarChanged(value)
            FilterElementKey.GARAGE_INSPECTION_PIT -> presenter.onGarageInspectionPitChanged(value)
            FilterElementKey.GARAGE_SECURITY -> presenter.onGarageSecurityChanged(value)
            else -> Unit
        }
    }

    /**
     * Every numeric range, build year included, arrives as Range<Long> and is forwarded unchanged;
     * unlisted keys are ignored.
     */
    override fun onRangeChanged(key: FilterElementKey, value: Range<Long>) {
        when (key) {
            FilterElementKey.PRICE -> presenter.onPriceChanged(value)
            FilterElementKey.SQUARE -> presenter.onSquareChanged(value)
            FilterElementKey.KITCHEN_SQUARE -> presenter.onKitchenChanged(value)
            FilterElementKey.FLOOR_NUMBER -> presenter.onFloorNumberChanged(value)
            FilterElementKey.FLOORS_COUNT -> presenter.onFloorsCountChanged(value)
            FilterElementKey.BUILD_YEAR -> presenter.onBuildYearChanged(value)
            FilterElementKey.SQUARE_LAND -> presenter.onSquareLandChanged(value)
            FilterElementKey.DISTANCE_TO_CENTER -> presenter.onDistanceToCenterChanged(value)
            else -> Unit
        }
    }

    /**
     * The key is not checked, so every rooms row reports to the same presenter method.
     */
    override fun onRoomsChanged(key: FilterElementKey, roomsCount: List<SegmentItem>) {
        presenter.onRoomsChanged(roomsCount)
    }

    /**
     * Date ranges, single-line text and trailing icons are not handled on this screen: these
     * overrides do nothing.
     */
    override fun onDateRangeClick(key: FilterElementKey, value: Range<Date>, isMultipleRangeAvailable: Boolean) = Unit

    override fun onDateRangeClearClick(key: FilterElementKey) = Unit

    override fun onSingleLineClick(key: FilterElementKey) = Unit

    override fun onSingleLineChanged(key: FilterElementKey, value: String) = Unit

    override fun onAfterTextIconClick(key: FilterElementKey) = Unit

    /**
     * Opens the editor for a tapped two-line row through the presenter. WATER_SUPPLY maps to the
     * plumbing handler, and WALL_COTTAGES has a handler separate from WALL_GROUPS.
     */
    override fun onDoubleLineClick(key: FilterElementKey) {
        when (key) {
            FilterElementKey.ADDRESS -> presenter.onAddressClick()
            FilterElementKey.DEADLINES -> presenter.onDeadlinesClick()
            FilterElementKey.TYPE -> presenter.onTypeClick()
            FilterElementKey.NEWCOMPLEXES -> presenter.onNewComplexesClick()
            FilterElementKey.REPAIRS -> presenter.onRepairsClick()
            FilterElementKey.GAS -> presenter.onGasClick()
            FilterElementKey.WINDOWS -> presenter.onWindowsClick()
            FilterElementKey.FILLING -> presenter.onFillingClick()
            FilterElementKey.BUILDERS -> presenter.onBuilderClick()
            FilterElementKey.HEATING -> presenter.onHeatingClick()
            FilterElementKey.ELECTRICITY -> presenter.onElectricityClick()
            FilterElementKey.WATER_SUPPLY -> presenter.onPlumbingClick()
            FilterElementKey.CANALIZATION -> presenter.onCanalizationClick()
            FilterElementKey.EXTRA_BUILDING -> presenter.onExtraBuildingClick()
            FilterElementKey.PURPOSE -> presenter.onPurposeClick()
            FilterElementKey.WALL_GROUPS -> presenter.onWallsClick()
            FilterElementKey.WALL_COTTAGES -> presenter.onWallsCottagesClick()
            FilterElementKey.METRO_STATIONS -> presenter.onMetroStationsClick()
            FilterElementKey.TIME_TO_METRO_STATION -> presenter.onTimeToMetroStationClick()
            FilterElementKey.PLACEMENT -> presenter.onPlacementClick()
            FilterElementKey.PARKING -> presenter.onParkingClick()
            FilterElementKey.AMENITY -> presenter.onAmenityClick()
            FilterElementKey.NEW_COMPLEX_APARTMENTS -> presenter.onNewComplexApartmentsClick()
            else -> Unit
        }
    }

    /**
     * Clears the same 23 keys that onDoubleLineClick opens, each through its own presenter method.
     */
    override fun onDoubleLineClearClick(key: FilterElementKey) {
        when (key) {
            FilterElementKey.ADDRESS -> presenter.onClearAddressClick()
            FilterElementKey.DEADLINES -> presenter.onDeadlinesClearClick()
            FilterElementKey.TYPE -> presenter.onTypeClearClick()
            FilterElementKey.NEWCOMPLEXES -> presenter.onNewComplexesClearClick()
            FilterElementKey.REPAIRS -> presenter.onRepairsClearClick()
            FilterElementKey.GAS -> presenter.onGasClearClick()
            FilterElementKey.WINDOWS -> presenter.onWindowsClearClick()
            FilterElementKey.FILLING -> presenter.onFillingClearClick()
            FilterElementKey.BUILDERS -> presenter.onBuilderClearClick()
            FilterElementKey.HEATING -> presenter.onHeatingClearClick()
            FilterElementKey.ELECTRICITY -> presenter.onElectricityClearClick()
            FilterElementKey.WATER_SUPPLY -> presenter.onPlumbingClearClick()
            FilterElementKey.CANALIZATION -> presenter.onCanalizationClearClick()
            FilterElementKey.EXTRA_BUILDING -> presenter.onExtraBuildingClearClick()
            FilterElementKey.PURPOSE -> presenter.onPurposeClearClick()
            FilterElementKey.WALL_GROUPS -> presenter.onWallsClearClick()
            FilterElementKey.WALL_COTTAGES -> presenter.onWallCottagesClearClick()
            FilterElementKey.METRO_STATIONS -> presenter.onMetroStationsClearClick()
            FilterElementKey.TIME_TO_METRO_STATION -> presenter.onTimeToMetroStationClearClick()
            FilterElementKey.PLACEMENT -> presenter.onPlacementClearClick()
            FilterElementKey.PARKING -> presenter.onParkingClearClick()
            FilterElementKey.AMENITY -> presenter.onAmenityClearClick()
            FilterElementKey.NEW_COMPLEX_APARTMENTS -> presenter.onNewComplexApartmentsClearClick()
            else -> Unit
        }
    }

    /**
     * Tenant action, radius and class-switch events are also ignored, so those rows cannot change
     * the estate or object class from this screen.
     */
    override fun onTenantActionChanged(key: FilterElementKey, tenantAction: TenantAction) = Unit

    override fun onObjectsNearWithMeRadiusChanged(key: FilterElementKey, metres: Float) = Unit

    override fun onChangeEstateClass(key: FilterElementKey, type: EstateClass) = Unit

    override fun onChangeObjectClass(key: FilterElementKey, type: ObjectClass) = Unit
}

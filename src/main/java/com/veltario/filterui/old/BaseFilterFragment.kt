/*
 * Runs the search filter screen: a RecyclerView of filter elements built from lists that the
 * presenter sends, a Clear item in the top bar, and a search button that shows the result count.
 * The adapter is created with this fragment as its FilterFieldsListener. Each edit, toggle, click
 * or clear in a row therefore comes back to one of the overrides here. Each override routes the
 * event by FilterElementKey to one presenter method, and keys it does not list are ignored. The
 * presenter calls back through the view methods to replace the element list, show a count or a
 * loader, open option sheets, and drive the location permission flow for the objects-near-me
 * switch. The companion's request codes link each permission or settings result back to the step
 * that started it.
 */
package com.veltario.filterui.old

import com.veltario.filterui.R
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.filter.Range
import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.filter.getButtonCountText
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
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.WindowsType
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.fragments.checkPermission
import com.core.stuffs.fragments.getPermission
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheet
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheetCommon
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.FilterAdapter
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.helpers.FilterLayoutManager
import com.veltario.filter.helpers.MeasureFilterElementHelper
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView
import com.google.android.gms.common.api.ResolvableApiException
import java.text.NumberFormat
import java.util.Date

/**
 * Shows the REST search filter as a list of elements and forwards every field event to the
 * presenter. Subclasses supply the presenter, the two flags declared at the bottom and the repair
 * options (showRepairsDialogSelector), which depend on their estate classes.
 */
abstract class BaseFilterFragment : BaseMvpFragment(), BaseFilterView, FilterFieldsListener {

    protected val topBar: TopBarView by bind(R.id.topBar)
    private val recycler: RecyclerView by bind(R.id.recycler)
    private val container: ConstraintLayout by bind(R.id.searchFilterContainer)
    private val searchButton: ButtonView by bind(R.id.searchButton)

    /**
     * The adapter gets this fragment as its FilterFieldsListener, so every row event lands in the
     * on... overrides below; a row whose key has no branch there does nothing when touched.
     */
    private val filterAdapter by bind.stuff { FilterAdapter(this) }
    /**
     * The same helper instance is handed to the layout manager and refreshed in both update
     * methods. It is built with requireContext, so it must not be first touched before the
     * fragment is attached.
     */
    private val measureFilterElementHelper by bind.stuff { MeasureFilterElementHelper(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_search_filter, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(recycler) {
            layoutManager = FilterLayoutManager(recycler, measureFilterElementHelper)
            adapter = filterAdapter
            // The listener hides the soft keyboard when a gesture on the list starts, so scrolling
            // away from a text field closes the keyboard.
            setOnTouchListener(object : View.OnTouchListener {

                // This flag keeps hideSoftKeyboard to one call per gesture instead of one per
                // ACTION_MOVE event.
                private var handled = false

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when(event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            if (!handled) {
                                hideSoftKeyboard()
                                handled = true
                            }
                        }

                        // Only ACTION_UP clears the flag, so the next gesture hides the keyboard
                        // again.
                        MotionEvent.ACTION_UP -> {
                            handled = false
                        }
                    }
                    // Returning false leaves the event unconsumed, so the RecyclerView still
                    // scrolls and its rows still receive their touches.
                    return false
                }

            })
        }

        topBar.setItems(TopBarItem.TextButtonRes(R.string.shared_clear) {
            presenter.onClearClick()
        })

        searchButton.setOnClickListener(object : View.OnClickListener{

            // This holds the time of the last accepted click and starts at 0. The first click
            // therefore passes once more than 2 s have elapsed since boot.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // A click within 2,000 ms of the last accepted one is ignored, and it does not
                // move lastClickTime. For example, an accepted click at 10,000 ms blocks a click
                // at 11,500 ms (1,500 < 2,000), but a click at 12,100 ms runs the search.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2_000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                presenter.onSearch()
            }
        })
    }

    /**
     * The helper receives the list before the adapter does, so the layout manager measures the
     * same elements the adapter is about to show. Keep this order in both update methods.
     */
    override fun updateFilterWithBind(list: List<FilterElement>) {
        measureFilterElementHelper.setElements(list)
        // compareContent and detectMoves let the adapter diff the old and new lists by content and
        // animate moved rows.
        filterAdapter.replaceItems(list, compareContent = true, detectMoves = true)
    }

    override fun updateFilter(list: List<FilterElement>) {
        measureFilterElementHelper.setElements(list)
        // This variant passes async = true, so the diff is requested off the caller's thread, and
        // the list does not go through replaceItems.
        filterAdapter.replaceWithoutBind(list, async = true, detectMoves = true)
    }

    /**
     * Focus first moves to the container, so any text field in the list loses focus. The keyboard
     * is then hidden before the presenter rebuilds the list for the new class.
     */
    override fun onChangeEstateClass(key: FilterElementKey, estateClass: EstateClass) {
        container.requestFocus()
        container.hideSoftKeyboard()
        presenter.onClassSelected(estateClass)
    }

    /** The REST rows choose the class by EstateClass (onChangeEstateClass). */
    override fun onChangeObjectClass(key: FilterElementKey, objectClass: ObjectClass) = Unit

    override fun onTenantActionChanged(key: FilterElementKey, action: TenantAction){
        container.requestFocus()
        container.hideSoftKeyboard()
        presenter.onTenantActionSelected(action)
    }

    /**
     * Only the keys listed here reach the presenter. A new switch row needs its own branch, or its
     * toggles are silently dropped by the else branch.
     */
    override fun onCheckedChanged(key: FilterElementKey, checked: Boolean) {
        when (key) {
            FilterElementKey.IS_COTTAGE_VILLAGE -> presenter.onCottageVillageChanged(checked)
            FilterElementKey.OBJECTS_NEAR_WITH_ME_SWITCHER -> presenter.onObjectsNearWithMeSwitcherChanged(checked)
            FilterElementKey.MULTILEVEL -> presenter.onMultiLevelChanged(checked)
            FilterElementKey.KITCHEN_LIVING -> presenter.onKitchenLivingChanged(checked)
            FilterElementKey.EXCLUDE_FIRST -> presenter.onExcludeFirstChanged(checked)
            FilterElementKey.EXCLUDE_LAST -> presenter.onExcludeLastChanged(checked)
            FilterElementKey.HAS_PHOTOS -> presenter.onHasPhotosChanged(checked)
            FilterElementKey.HAS_LAYOUT -> presenter.onHasLayoutChanged(checked)
            FilterElementKey.HAS_TENANT -> presenter.onHasTenantChanged(checked)
            FilterElementKey.EXCHANGE -> presenter.onExchangeChanged(checked)
            FilterElementKey.READY -> presenter.onReadyChanged(checked)
            FilterElementKey.FROM_BUILDER -> presenter.onFromBuilderChanged(checked)
            FilterElementKey.FROM_SHAREHOLDER -> presenter.onFromShareHolderChanged(checked)
            FilterElementKey.WITH_DISCOUNT -> presenter.onWithDiscountChanged(checked)
            FilterElementKey.ESCROW -> presenter.onEscrowChanged(checked)
            FilterElementKey.INSTALLMENT -> presenter.onInstalmentChanged(checked)
            FilterElementKey.IN_CITY -> presenter.onInCityChanged(checked)
            FilterElementKey.SURVEY -> presenter.onSurveyChanged(checked)
            FilterElementKey.HAS_BALCONY -> presenter.onHasBalconyChanged(checked)
            FilterElementKey.WITH_ANIMALS -> presenter.onWithAnimalsChanged(checked)
            FilterElementKey.WITH_CHILDREN -> presenter.onWithChildrenChanged(checked)
            FilterElementKey.SHORT_PERIOD -> presenter.onShortPeriodChanged(checked)
            FilterElementKey.GARAGE_WATER_SUPPLY -> presenter.onGarageWaterSupplyChanged(checked)
            FilterElementKey.GARAGE_ELECTRICITY -> presenter.onGarageElectricityChanged(checked)
            FilterElementKey.GARAGE_HEATING -> presenter.onGarageHeatingChanged(checked)
            FilterElementKey.GARAGE_VENTILATION -> presenter.onGarageVentilationChanged(checked)
            FilterElementKey.GARAGE_CELLAR -> presenter.onGarageCellarChanged(checked)
            FilterElementKey.GARAGE_INSPECTION_PIT -> presenter.onGarageInspectionPitChanged(checked)
            FilterElementKey.GARAGE_SECURITY -> presenter.onGarageSecurityChanged(checked)
            else -> Unit
        }
    }

    /**
     * The range is passed through unchanged. Any key outside these eight, such as a date range, is
     * ignored here.
     */
    override fun onRangeChanged(key: FilterElementKey, range: Range<Long>) {
        when (key) {
            FilterElementKey.PRICE -> presenter.onPriceChanged(range)
            FilterElementKey.SQUARE -> presenter.onSquareChanged(range)
            FilterElementKey.SQUARE_LAND -> presenter.onSquareLandChanged(range)
            FilterElementKey.KITCHEN_SQUARE -> presenter.onSquareKitchenChanged(range)
            FilterElementKey.FLOORS_COUNT -> presenter.onFloorCountChanged(range)
            FilterElementKey.FLOOR_NUMBER -> presenter.onFloorNumberChanged(range)
            FilterElementKey.BUILD_YEAR -> presenter.onBuildYearChanged(range)
            FilterElementKey.DISTANCE_TO_CENTER -> presenter.onDistanceToCenterChanged(range)
            else -> Unit
        }
    }

    /**
     * OBJECT_CODE is the only free-text row handled. Text from any other single-line row is
     * dropped.
     */
    override fun onSingleLineChanged(key: FilterElementKey, text: String) {
        when (key) {
            FilterElementKey.OBJECT_CODE -> presenter.onObjectCodeChanged(text)
            else -> Unit
        }
    }

    /**
     * The key is not checked, so every rooms row reports to presenter.onRoomsChanged.
     */
    override fun onRoomsChanged(key: FilterElementKey, roomsCount: List<SegmentItem>) {
        presenter.onRoomsChanged(roomsCount)
    }

    /**
     * Clicks on double-line rows open a selector through the presenter. The key set matches
     * onDoubleLineClearClick below, so a row added here usually needs a clear branch there too.
     */
    override fun onDoubleLineClick(key: FilterElementKey) {
        when (key) {
            FilterElementKey.TYPE -> presenter.onTypeClick()
            FilterElementKey.ADDRESS -> presenter.onAddressClick()
            FilterElementKey.SELECT_AREA -> presenter.onSelectAreaClick()
            FilterElementKey.DEADLINES -> presenter.onDeadlinesClick()
            FilterElementKey.NEWCOMPLEXES -> presenter.onNewComplexesClick()
            FilterElementKey.COTTAGE_VILLAGES -> presenter.onCottageVillagesClick()
            FilterElementKey.REPAIRS -> presenter.onRepairsClick()
            FilterElementKey.GAS -> presenter.onGasClick()
            FilterElementKey.PLACEMENT -> presenter.onPlacementClick()
            FilterElementKey.WINDOWS -> presenter.onWindowsClick()
            FilterElementKey.LIQUIDITY_SEARCH -> presenter.onLiquidityClick()
            FilterElementKey.FILLING -> presenter.onFillingClick()
            FilterElementKey.AMENITY -> presenter.onAmenityClick()
            FilterElementKey.PARKING -> presenter.onParkingClick()
            FilterElementKey.BUILDERS -> presenter.onBuilderClick()
            FilterElementKey.HEATING -> presenter.onHeatingClick()
            FilterElementKey.ELECTRICITY -> presenter.onElectricityClick()
            FilterElementKey.WATER_SUPPLY -> presenter.onWaterSupplyClick()
            FilterElementKey.CANALIZATION -> presenter.onCanalizationClick()
            FilterElementKey.WALL_GROUPS -> presenter.onWallGroupsClick()
            FilterElementKey.WALL_COTTAGES -> presenter.onWallCottagesClick()
            FilterElementKey.METRO_STATIONS -> presenter.onMetroStationsClick()
            FilterElementKey.TIME_TO_METRO_STATION -> presenter.onTimeToMetroClick()
            FilterElementKey.PURPOSE -> presenter.onPurposeClick()
            FilterElementKey.EXTRA_BUILDING -> presenter.onExtraBuildingClick()
            FilterElementKey.NEW_COMPLEX_APARTMENTS -> presenter.onNewComplexApartmentsClick()
            else -> Unit
        }
    }

    /**
     * This clears the matching criterion. Each key mirrors a branch in onDoubleLineClick.
     */
    override fun onDoubleLineClearClick(key: FilterElementKey) {
        when (key) {
            FilterElementKey.TYPE -> presenter.onTypesClearClick()
            FilterElementKey.ADDRESS -> presenter.onAddressClearClick()
            FilterElementKey.SELECT_AREA -> presenter.onSelectAreaClearClick()
            FilterElementKey.DEADLINES -> presenter.onDeadlinesClearClick()
            FilterElementKey.NEWCOMPLEXES -> presenter.onNewComplexesClearClick()
            FilterElementKey.COTTAGE_VILLAGES -> presenter.onCottageVillagesClearClick()
            FilterElementKey.REPAIRS -> presenter.onRepairsClearClick()
            FilterElementKey.GAS -> presenter.onGasClearClick()
            FilterElementKey.PLACEMENT -> presenter.onPlacementClearClick()
            FilterElementKey.WINDOWS -> presenter.onWindowsClearClick()
            FilterElementKey.LIQUIDITY_SEARCH -> presenter.onLiquidityClearClick()
            FilterElementKey.FILLING -> presenter.onFillingClearClick()
            FilterElementKey.AMENITY -> presenter.onAmenityClearClick()
            FilterElementKey.PARKING -> presenter.onParkingClearClick()
            FilterElementKey.BUILDERS -> presenter.onBuilderClearClick()
            FilterElementKey.HEATING -> presenter.onHeatingClearClick()
            FilterElementKey.ELECTRICITY -> presenter.onElectricityClearClick()
            FilterElementKey.WATER_SUPPLY -> presenter.onWaterSupplyClearClick()
            FilterElementKey.CANALIZATION -> presenter.onCanalizationClearClick()
            FilterElementKey.WALL_GROUPS -> presenter.onWallGroupsClearClick()
            FilterElementKey.WALL_COTTAGES -> presenter.onWallCottagesClearClick()
            FilterElementKey.METRO_STATIONS -> presenter.onMetroStationsClearClick()
            FilterElementKey.TIME_TO_METRO_STATION -> presenter.onTimeToMetroClearClick()
            FilterElementKey.PURPOSE -> presenter.onPurposeClearClick()
            FilterElementKey.EXTRA_BUILDING -> presenter.onExtraBuildingClearClick()
            FilterElementKey.NEW_COMPLEX_APARTMENTS -> presenter.onNewComplexApartmentsClearClick()
            else -> Unit
        }
    }

    /**
     * The key is not checked, so any radius event goes to the presenter.
     */
    override fun onObjectsNearWithMeRadiusChanged(key: FilterElementKey, radius: Float) {
        presenter.onObjectsNearWithMeRadiusChanged(radius)
    }

    /**
     * isVisibleBackButton comes from the subclass and is passed on with the search history click.
     */
    override fun onSingleLineClick(key: FilterElementKey) {
        when (key) {
            FilterElementKey.SEARCH_HISTORY -> presenter.onSearchHistoryClick(isVisibleBackButton)
            FilterElementKey.GENERAL_SEARCH -> presenter.onGeneralSearchClick()
            else -> Unit
        }
    }

    /** The REST rows have no text icons and no date ranges. */
    override fun onAfterTextIconClick(key: FilterElementKey) = Unit

    /**
     * Date ranges are not shown in these rows, so both date callbacks do nothing.
     */
    override fun onDateRangeClick(key: FilterElementKey, range: Range<Date>, isNewChoose: Boolean) = Unit

    override fun onDateRangeClearClick(key: FilterElementKey) = Unit

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the location request code is handled, and results for other request codes are
        // ignored.
        when (requestCode) {
            PERMISSION_REQUEST_LOCATION_CODE -> {
                when {
                    // Kotlin's all{} is true for an empty array, so an interrupted request that
                    // returns no results is excluded explicitly.
                    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> {
                        // This runs only when every permission in the request was granted, and it
                        // turns the objects-near-me switch on through the presenter.
                        presenter.onObjectsNearSwitchValueChanged(true)
                    }
                    grantResults.any { it == PackageManager.PERMISSION_DENIED } -> {
                        // After a denial, shouldShowRequestPermissionRationale returns false once
                        // the user has blocked further prompts. The switch is only turned off when
                        // it is true for every permission denied in this result; otherwise the
                        // presenter is told the denial is permanent.
                        val isFirstTimeAskedPermission = permissions.indices.all {
                            grantResults[it] != PackageManager.PERMISSION_DENIED ||
                                    shouldShowRequestPermissionRationale(permissions[it])
                        }
                        // For example, suppose a request for coarse and fine location returns
                        // DENIED and DENIED. If the rationale is true for both, the switch is
                        // turned off. If it is false for fine location, permissionAlwaysDenied is
                        // called instead.
                        if (isFirstTimeAskedPermission) {
                            presenter.onObjectsNearSwitchValueChanged(false)
                        } else {
                            presenter.permissionAlwaysDenied()
                        }
                    }
                }
            }
        }
    }

    /**
     * This shows the resolution dialog carried by the Play services exception. Its result comes
     * back to onActivityResult under DIALOG_LOCATION_PERMISSION_CODE.
     */
    override fun requestLocationPermissions(apiException: ResolvableApiException) {
        apiException.startResolutionForResult(requireActivity(), DIALOG_LOCATION_PERMISSION_CODE)
    }

    /**
     * The branches are tried in order. Both checks true asks for both permissions under
     * PERMISSION_REQUEST_LOCATION_CODE, and one true check asks for only that permission. The
     * result then arrives in onRequestPermissionsResult.
     */
    override fun onRequestLocationPermission() {
        when {
            checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) ->
                getPermission(
                    PERMISSION_REQUEST_LOCATION_CODE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ->
                getPermission(
                    PERMISSION_REQUEST_LOCATION_CODE,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) ->
                getPermission(
                    PERMISSION_REQUEST_LOCATION_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            else -> presenter.onObjectsNearSwitchValueChanged(true)
        }
    }

    /**
     * This opens this app's details page in system Settings. The package URI is built from the
     * hosting activity's package name.
     */
    override fun openApplicationSettings() {
        startActivityForResult(Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${requireActivity().packageName}")
        ), DIALOG_OPEN_SETTINGS)
    }

    override fun hideKeyboard() {
        container.hideSoftKeyboard()
    }

    override fun clearFocus() {
        dropFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // On return from Settings the permission check runs again, so a permission granted
            // there is picked up without another tap on the switch.
            DIALOG_OPEN_SETTINGS -> onRequestLocationPermission()
        }
    }

    /**
     * Both text branches end by clearing isLoading, which pairs with showLoader below.
     */
    @SuppressLint("SetTextI18n")
    override fun showCount(count: SearchFilterCount, isCottageVillage: Boolean) {
        val nf = NumberFormat.getInstance()
        // expandSearchCount, supplied by the subclass, selects the detailed text from
        // getButtonCountText. A new ResourceManager is built on each call.
        val text = if (expandSearchCount) {
            count.getButtonCountText(
                isCottageVillage,
                ResourceManager(requireContext()),
                nf
            )
        } else {
            // Only a positive count gives a numbered label. A count of zero or less falls to one
            // of the three plain "show" labels.
            when {
                count.value > 0 -> {
                    // NEW_HOUSES takes priority over the cottage-village flag, in both the
                    // numbered and the plain branches.
                    val pluralRes = if (count.type == EstateClass.NEW_HOUSES) {
                        R.plurals.plural_show_x_complexes
                    } else if (isCottageVillage) {
                        R.plurals.plural_show_x_villages
                    } else {
                        R.plurals.plural_show_x_objects
                    }
                    // The count chooses the plural form, and the locale-formatted number fills the
                    // text. For example, 1234 objects in an English locale gives the objects
                    // plural with "1,234".
                    resources.getQuantityString(pluralRes, count.value, nf.format(count.value))
                }
                count.type == EstateClass.NEW_HOUSES -> getString(R.string.shared_show_new_complex)
                isCottageVillage -> getString(R.string.shared_show_cottage_village)
                else -> getString(R.string.shared_show_objects)
            }
        }
        searchButton.setText(text)
        searchButton.isLoading = false
    }

    override fun showLoader() {
        // The loader stays on until the next showCount call clears it.
        searchButton.isLoading = true
    }

    override fun showTypeDialogSelector(filter: SearchFilter) {
        // EstateType is no Mnemonic: the sheet lists the names, and the chosen ones map back.
        val types = EstateType.getByEstateClass(filter.`class`, filter.isCottageVillage)
        // The sheet works with display strings. After a choice, indexOf maps each chosen name back
        // to the first type with that name.
        val names = types.map { getString(it.stringRes) }
        showMultiSelectOptionsSheetCommon(
            R.string.shared_estate_type,
            names,
            filter.types.filter { it in types }.map { getString(it.stringRes) }
        ) { chosen ->
            presenter.onTypesSelected(chosen.map { types[names.indexOf(it)] })
        }
    }

    override fun showGasDialogSelector(filter: SearchFilter) {
        // Each of these multi-select sheets is preselected from the matching SearchFilter list,
        // and it returns the whole chosen list to one presenter method.
        showMultiSelectOptionsSheet(R.string.filter_gas, Gas.values().toList(), filter.gas) {
            presenter.onGasSelected(it)
        }
    }

    override fun showPlacementDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.filter_by_placement_title, Placement.values().toList(), filter.placements) {
            presenter.onPlacementsSelected(it)
        }
    }

    override fun showWindowsDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.objects_estate_windows, WindowsType.values().toList(), filter.windows) {
            presenter.onWindowsSelected(it)
        }
    }

    override fun showLiquidityDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.objects_estate_liquidity, LiquidityType.values().toList(), filter.likvid) {
            presenter.onLiquiditySelected(it)
        }
    }

    override fun showFillingDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.objects_estate_characteristic_furniture, Filling.values().toList(), filter.filling) {
            presenter.onFillingSelected(it)
        }
    }

    override fun showAmenityDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.filter_by_amenity, Amenity.values().toList(), filter.amenity) {
            presenter.onAmenitySelected(it)
        }
    }

    override fun showParkingDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.shared_parking, Parking.values().toList(), filter.parking) {
            presenter.onParkingSelected(it)
        }
    }

    override fun showPurposeDialogSelector(filter: SearchFilter) {
        // Only these four purposes are offered, in this order, whatever else the Purpose type
        // declares.
        showMultiSelectOptionsSheet(R.string.shared_purpose, listOf(Purpose.IZS, Purpose.LPH, Purpose.SIO, Purpose.OTHER), filter.purpose) {
            presenter.onPurposeSelected(it)
        }
    }

    override fun showHeatingDialogSelector(filter: SearchFilter) {
        // The option lists follow the app's other REST filter screen (tickets' ClientDemandsFragment).
        showMultiSelectOptionsSheet(R.string.shared_heating, listOf(Heating.ABSENT, Heating.CENTRAL, Heating.STOVE, Heating.ELECTRIC_BOILER, Heating.GAS, Heating.SOLIDFUEL), filter.heating) {
            presenter.onHeatingSelected(it)
        }
    }

    override fun showElectricityDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.shared_electricity, Electricity.values().toList(), filter.electricity) {
            presenter.onElectricitySelected(it)
        }
    }

    override fun showWaterSupplyDialogSelector(filter: SearchFilter) {
        // The water supply sheet offers a fixed subset of Plumbing in a fixed order, and the two
        // sheets below do the same for Canalization and ExtraBuilding.
        showMultiSelectOptionsSheet(R.string.objects_estate_characteristic_plumbing, listOf(Plumbing.NO, Plumbing.SUMMER_PLUMBING, Plumbing.WELL, Plumbing.CHINK, Plumbing.CENTRAL), filter.plumbing) {
            presenter.onWaterSupplySelected(it)
        }
    }

    override fun showCanalizationDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.objects_estate_characteristic_sewerage, listOf(Canalization.ABSENT, Canalization.CISTERN, Canalization.BIO, Canalization.AUTO, Canalization.CENTRAL), filter.canalization) {
            presenter.onCanalizationSelected(it)
        }
    }

    override fun showExtraBuildingDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(R.string.shared_extra_building, listOf(ExtraBuilding.GARAGE, ExtraBuilding.BASSEIN, ExtraBuilding.BANJA, ExtraBuilding.TEPLICA, ExtraBuilding.SARAJ, ExtraBuilding.BESEDKA), filter.extraBuilding) {
            presenter.onExtraBuildingSelected(it)
        }
    }

    override fun showTimeToMetroDialogSelector(filter: SearchFilter) {
        // This is the only single-select sheet here: it is preselected from filter.timeToMetro and
        // reports one MetroTimeType.
        showSingleSelectOptionsSheet(R.string.shared_distance_from_metro, MetroTimeType.values().toList(), filter.timeToMetro) {
            presenter.onTimeToMetroSelected(it)
        }
    }

    override fun showNewComplexApartmentsSelector(filter: SearchFilter) {
        // This sheet reuses the estate type title, but it lists only flats and apartments, for new
        // complexes.
        showMultiSelectOptionsSheet(R.string.shared_estate_type, listOf(NewComplexApartments.FLATS, NewComplexApartments.APARTMENTS), filter.newComplexApartments) {
            presenter.onNewComplexApartmentsSelected(it)
        }
    }

    /**
     * This chooses between the detailed count text and the short plural label in showCount.
     */
    abstract val expandSearchCount: Boolean

    /**
     * This receives every field event routed by the overrides above, plus the search and Clear
     * actions set in onViewCreated.
     */
    abstract val presenter: BaseFilterPresenter

    abstract val isVisibleBackButton: Boolean

    companion object {
        /**
         * This code is passed to startResolutionForResult in requestLocationPermissions.
         */
        private const val DIALOG_LOCATION_PERMISSION_CODE = 689
        /**
         * This code is used when opening app settings. Its result re-runs
         * onRequestLocationPermission.
         */
        private const val DIALOG_OPEN_SETTINGS = 666
        /**
         * This code is shared by every getPermission call and matched in
         * onRequestPermissionsResult, so both sides must keep the same constant.
         */
        private const val PERMISSION_REQUEST_LOCATION_CODE = 5
    }
}

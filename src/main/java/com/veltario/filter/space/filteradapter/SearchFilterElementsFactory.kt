/*
 * Turns each FilterElementKey into a filter row element whose state is read from the current
 * SpaceSearchFilter. The single entry point, createFromKey, dispatches on the key and builds a new
 * element on every call, so callers must call it again after the filter changes to see updated
 * values. Multi-select criteria become double-line rows showing a count, with a close icon when
 * anything is selected. Boolean flags become switches, numeric and date bounds become range rows,
 * and free text becomes input fields. Options feeds the class list and the price row, and
 * defaultCity decides whether the address counts as changed.
 */
package com.veltario.filter.space.filteradapter

import com.core.models.data.filter.City
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.filteradapter.ElementFactory
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterElementKey.*
import com.veltario.filter.filteradapter.elements.BigSpacingElement
import com.veltario.filter.filteradapter.elements.ClassTypeFilterElement
import com.veltario.filter.filteradapter.elements.Count
import com.veltario.filter.filteradapter.elements.DateRangeFilterElement
import com.veltario.filter.filteradapter.elements.DoubleLineFilterElement
import com.veltario.filter.filteradapter.elements.EditTextFilterElement
import com.veltario.filter.filteradapter.elements.FormatStyle.YEAR
import com.veltario.filter.filteradapter.elements.GPCategoryType
import com.veltario.filter.filteradapter.elements.InputType
import com.veltario.filter.filteradapter.elements.InputType.NUMERIC
import com.veltario.filter.filteradapter.elements.InputType.NUMERIC_LIST
import com.veltario.filter.filteradapter.elements.InputType.TEXT_NO_SUGGESTIONS
import com.veltario.filter.filteradapter.elements.ObjectsNearSeekFilterElement
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.filter.filteradapter.elements.RangeFilterElement
import com.veltario.filter.filteradapter.elements.RoomsFilterElement
import com.veltario.filter.filteradapter.elements.SelectedAddress
import com.veltario.filter.filteradapter.elements.SelectedArea
import com.veltario.filter.filteradapter.elements.SelectedRealtor
import com.veltario.filter.filteradapter.elements.SpaceValue
import com.veltario.filter.filteradapter.elements.SpacingElement
import com.veltario.filter.filteradapter.elements.SurfaceSpacingElement
import com.veltario.filter.filteradapter.elements.SwitcherFilterElement
import com.veltario.filter.filteradapter.elements.TenantActionFilterElement
import com.veltario.filter.space.SpaceSearchFilter

/**
 * Keeps no state of its own beyond the three constructor values, so each element is derived from
 * them at the moment createFromKey runs.
 */
class SearchFilterElementsFactory(
    private val filter: SpaceSearchFilter,
    private val options: Options,
    private val defaultCity: City
) : ElementFactory {
    /**
     * Each branch maps one key to one element; any key without its own branch falls through to
     * SpacingElement rather than throwing.
     */
    override fun createFromKey(key: FilterElementKey): FilterElement = when (key) {
        // A null general search query is shown as an empty field, so the input never receives
        // null.
        GENERAL_SEARCH -> EditTextFilterElement(
            key = key,
            text = filter.generalSearch ?: "",
            inputType = TEXT_NO_SUGGESTIONS
        )
        // The selectable classes come from options, while the current choice comes from the
        // filter's class field, which needs backticks because class is a Kotlin keyword.
        CLASS_TYPES -> ClassTypeFilterElement(
            key = key,
            classes = options.objectClasses,
            selectedClass = filter.`class`
        )
        // Room count and studio flag are passed together so one row can show both.
        ROOMS_WITH_STUDIO -> RoomsFilterElement(
            key = key,
            roomsCount = filter.roomsCount,
            isStudio = filter.isStudio
        )
        // Typical multi-select row: the subtitle is the number of chosen values, and the close
        // icon appears only when at least one is chosen. For example, two selected levels give
        // Count(2) with the icon shown.
        LEVELS_COUNT -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_number_of_levels,
            selectedParam = Count(filter.levels.size),
            closeIconVisible = filter.levels.isNotEmpty()
        )
        // Follows the same count pattern; NEW_COMPLEX_APARTMENTS and TYPE share the estate-type
        // title but read different collections.
        NEW_COMPLEX_APARTMENTS -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_estate_type,
            selectedParam = Count(filter.newComplexApartments.size),
            closeIconVisible = !filter.newComplexApartments.isNullOrEmpty()
        )
        // Only the price range receives options; the other range rows rely on RangeFilterElement's
        // default for that parameter.
        PRICE -> RangeFilterElement(
            key = key,
            title = R.string.shared_price,
            range = filter.price,
            options = options
        )
        SQUARE -> RangeFilterElement(
            key = key,
            title = R.string.shared_area,
            range = filter.square
        )
        FLOOR_NUMBER -> RangeFilterElement(
            key = key,
            title = R.string.shared_floor_simple,
            range = filter.floorNumber
        )
        FLOORS_COUNT -> RangeFilterElement(
            key = key,
            title = R.string.shared_storeys,
            range = filter.floorsCount
        )
        // Switch rows mirror a single filter boolean; EXCLUDE_FIRST and EXCLUDE_LAST read separate
        // flags, so both can be on at once.
        EXCLUDE_FIRST -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_all_but_first,
            isChecked = filter.notFirstFloor
        )
        EXCLUDE_LAST -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_all_but_last,
            isChecked = filter.notLastFloor
        )
        FROM_BUILDER -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_from_developer,
            isChecked = filter.fromBuilder
        )
        FROM_SHAREHOLDER -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_from_shareholder,
            isChecked = filter.fromShareholder
        )
        FROM_CONTRACTOR -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_from_contractor,
            isChecked = filter.fromContractor
        )
        WITH_DISCOUNT -> SwitcherFilterElement(
            key = key,
            title = R.string.filter_by_has_discount,
            isChecked = filter.withDiscount
        )
        KITCHEN_SQUARE -> RangeFilterElement(
            key = key,
            title = R.string.shared_kitchen_square,
            range = filter.squareKitchen
        )
        // Build years are the only range here given the YEAR format style; the other ranges use
        // the element's default formatting.
        BUILD_YEAR -> RangeFilterElement(
            key = key,
            title = R.string.shared_build_year,
            range = filter.buildYear,
            formatStyle = YEAR
        )
        // Single-choice category: the close icon depends on gpCategory being non-null rather than
        // on a count.
        SHARED_PROPERTY_TYPE -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_category,
            selectedParam = GPCategoryType(filter.gpCategory),
            closeIconVisible = filter.gpCategory != null
        )
        SERIES -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_series,
            selectedParam = Count(filter.series.size),
            closeIconVisible = filter.series.isNotEmpty()
        )
        TYPE -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_estate_type,
            selectedParam = Count(filter.types.size),
            closeIconVisible = filter.types.isNotEmpty()
        )
        NEWCOMPLEXES -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_new_complex_name,
            selectedParam = Count(filter.newComplexesIds.size),
            closeIconVisible = filter.newComplexesIds.isNotEmpty()
        )
        REPAIRS -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_repair,
            selectedParam = Count(filter.repairs.size),
            closeIconVisible = filter.repairs.isNotEmpty()
        )
        GAS -> DoubleLineFilterElement(
            key = key,
            title = R.string.filter_gas,
            selectedParam = Count(filter.gas.size),
            closeIconVisible = filter.gas.isNotEmpty()
        )
        PLACEMENT -> DoubleLineFilterElement(
            key = key,
            title = R.string.filter_by_placement_title,
            selectedParam = Count(filter.placements.size),
            closeIconVisible = filter.placements.isNotEmpty()
        )
        LINE -> DoubleLineFilterElement(
            key = key,
            title = R.string.filter_by_line_title,
            selectedParam = Count(filter.lines.size),
            closeIconVisible = filter.lines.isNotEmpty()
        )
        WINDOWS -> DoubleLineFilterElement(
            key = key,
            title = R.string.objects_estate_windows,
            selectedParam = Count(filter.windows.size),
            closeIconVisible = filter.windows.isNotEmpty()
        )
        EXCHANGE -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_exchangeable,
            isChecked = filter.exchange
        )
        // The address counts as filtered when the city differs from defaultCity or any finer part
        // is set. The default city with empty tracts, districts and streets and null house, land,
        // corpus and building hides the icon, while picking another city alone shows it.
        ADDRESS -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_address,
            selectedParam = SelectedAddress(filter.address),
            closeIconVisible = (filter.address.city != defaultCity ||
                    filter.address.tracts.isNotEmpty() ||
                    filter.address.districts.isNotEmpty() ||
                    filter.address.streets.isNotEmpty() ||
                    filter.address.houseNumber != null ||
                    filter.address.landNumber != null ||
                    filter.address.corpus != null ||
                    filter.address.building != null
                    )
        )
        FILLING -> DoubleLineFilterElement(
            key = key,
            title = R.string.objects_estate_characteristic_furniture,
            selectedParam = Count(filter.filling.size),
            closeIconVisible = filter.filling.isNotEmpty()
        )
        RENTAL_PERIOD -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_rental_period,
            selectedParam = Count(filter.rentalPeriods.size),
            closeIconVisible = filter.rentalPeriods.isNotEmpty()
        )
        READY -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_house_is_ready,
            isChecked = filter.ready
        )
        // Deadlines are counted by quarters summed over every deadline entry: entries with 2 and 1
        // quarters give Count(3) and a visible icon. Entries with no quarters add zero, so they
        // alone leave the icon hidden. The same fold runs once for each property.
        DEADLINES -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_deadline_simple,
            selectedParam = Count(filter.deadlines.fold(0) { acc, filterDate -> acc + filterDate.quarters.size }),
            closeIconVisible = filter.deadlines.fold(0) { acc, filterDate ->
                acc + filterDate.quarters.size
            } > 0
        )
        BUILDERS -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_builder,
            selectedParam = Count(filter.buildersIds.size),
            closeIconVisible = filter.buildersIds.isNotEmpty()
        )
        INSTALLMENT -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_installment_possible,
            isChecked = filter.installment
        )
        SQUARE_LAND -> RangeFilterElement(
            key = key,
            title = R.string.shared_plot_area,
            range = filter.squareLand
        )
        DISTANCE_TO_CENTER -> RangeFilterElement(
            key = key,
            title = R.string.shared_distance_to_center,
            range = filter.distanceToCenter
        )
        PURPOSE -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_purpose,
            selectedParam = Count(filter.purpose.size),
            closeIconVisible = filter.purpose.isNotEmpty()
        )
        HEATING -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_heating,
            selectedParam = Count(filter.heating.size),
            closeIconVisible = filter.heating.isNotEmpty()
        )
        ELECTRICITY -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_electricity,
            selectedParam = Count(filter.electricity.size),
            closeIconVisible = filter.electricity.isNotEmpty()
        )
        WATER_SUPPLY -> DoubleLineFilterElement(
            key = key,
            title = R.string.objects_estate_characteristic_plumbing,
            selectedParam = Count(filter.waterSupply.size),
            closeIconVisible = filter.waterSupply.isNotEmpty()
        )
        CANALIZATION -> DoubleLineFilterElement(
            key = key,
            title = R.string.objects_estate_characteristic_sewerage,
            selectedParam = Count(filter.sewerage.size),
            closeIconVisible = filter.sewerage.isNotEmpty()
        )
        EXTRA_BUILDING -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_extra_building,
            selectedParam = Count(filter.extraBuilding.size),
            closeIconVisible = filter.extraBuilding.isNotEmpty()
        )
        // Survey is held as a collection but shown as a switch that is on whenever the collection
        // has any element.
        SURVEY -> SwitcherFilterElement(
            key = key,
            title = R.string.objects_estate_characteristic_survey,
            isChecked = filter.survey.isNotEmpty()
        )
        HAS_TENANT -> SwitcherFilterElement(
            key = key,
            title = R.string.objects_estate_characteristic_has_renter,
            isChecked = filter.hasTenant
        )
        KITCHEN_LIVING -> SwitcherFilterElement(
            key = key,
            title = R.string.flat_layout_kitchen_living,
            isChecked = filter.kitchenLiving
        )
        // WALLS and WALL_COTTAGES build identical rows from the same walls collection, so a
        // selection shows under either key.
        WALLS -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_wall_material,
            selectedParam = Count(filter.walls.size),
            closeIconVisible = filter.walls.isNotEmpty()
        )
        WALL_COTTAGES -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_wall_material,
            selectedParam = Count(filter.walls.size),
            closeIconVisible = filter.walls.isNotEmpty()
        )
        METRO_STATIONS -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_metro,
            selectedParam = Count(filter.metroStations.size),
            closeIconVisible = filter.metroStations.isNotEmpty()
        )
        IS_MY_OBJECTS -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_my_objects,
            isChecked = filter.isMyObjects
        )
        // Because .not() negates only the contains call, the icon shows when more than one status
        // is chosen or when ACTIVE is absent. [ACTIVE] alone hides it, while an empty list or any
        // two statuses show it.
        STATUS -> DoubleLineFilterElement(
            key = key,
            title = R.string.filter_by_object_status,
            selectedParam = SpaceValue(filter.statuses),
            closeIconVisible = filter.statuses.size > 1 || filter.statuses.contains(TicketStatus.ACTIVE)
                .not()
        )
        // DATE_SALE and DATE_RENT differ only in title; both display the same dateEnd range.
        DATE_SALE -> DateRangeFilterElement(
            key = key,
            title = R.string.shared_sold_date,
            range = filter.dateEnd
        )
        DATE_RENT -> DateRangeFilterElement(
            key = key,
            title = R.string.shared_rent_date,
            range = filter.dateEnd
        )
        DATE_CREATE -> DateRangeFilterElement(
            key = key,
            title = R.string.shared_date_create,
            range = filter.dateCreate
        )
        HAS_PHOTOS -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_has_photos,
            isChecked = filter.hasPhotos
        )
        HAS_LAYOUT -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_has_layouts,
            isChecked = filter.hasLayouts
        )
        // Only the realtor's fio is displayed, with an empty string when no realtor is set, which
        // is also when the close icon is hidden.
        REALTOR -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_realtor,
            selectedParam = SelectedRealtor(filter.realtor?.fio ?: ""),
            closeIconVisible = filter.realtor != null
        )
        // joinToString uses its default ", " separator, so codes 12 and 34 render as "12, 34".
        // OBJECT_CODE below shows the same list in a numeric field with helper text.
        OBJECT_CODES -> EditTextFilterElement(
            key = key,
            text = filter.listCodes.joinToString(),
            hintRes = R.string.shared_object_codes,
            inputType = NUMERIC_LIST
        )
        OBJECT_CODE -> EditTextFilterElement(
            key = key,
            text = filter.listCodes.joinToString(),
            hintRes = R.string.shared_object_code,
            helperRes = R.string.filter_by_estate_code_helper,
            inputType = NUMERIC
        )
        // Unlike the code fields, this reads the nullable cadastralNumber directly and falls back
        // to String.empty() when it is null.
        CADASTRAL_NUMBER -> EditTextFilterElement(
            key = key,
            text = filter.cadastralNumber ?: String.empty(),
            hintRes = R.string.shared_cadastral_number,
            helperRes = R.string.filter_by_estate_cadastral_number_helper_text,
            inputType = InputType.TIME
        )
        // Passes the filter's tenant action through as is; no count or close icon is derived for
        // this row.
        TENANT_ACTION -> TenantActionFilterElement(
            key = key,
            action = filter.action
        )
        // Enabled turns the near-me switch on, Loading shows progress with the switch off, and any
        // other ObjectsNearWithMe state leaves both false.
        OBJECTS_NEAR_WITH_ME_SWITCHER -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_near_with_me,
            subtitle = R.string.shared_near_specified_radius,
            isChecked = filter.objectsNearWithMe is ObjectsNearWithMe.Enabled,
            isLoading = filter.objectsNearWithMe is ObjectsNearWithMe.Loading,
        )
        // The slider starts from the Enabled state's radius and falls back to 500f whenever
        // near-me is not Enabled, including while Loading.
        OBJECTS_NEAR_WITH_ME_SEEK -> ObjectsNearSeekFilterElement(
            key = key,
            radius = (filter.objectsNearWithMe as? ObjectsNearWithMe.Enabled)?.radius ?: 500f
        )
        // A map area counts as selected when a polygon exists or near-me is Enabled, so enabling
        // near-me alone marks this row active and shows its close icon. The same condition feeds
        // both properties.
        SELECT_AREA -> DoubleLineFilterElement(
            key = key,
            title = R.string.shared_select_area_on_map,
            selectedParam = SelectedArea(
                isAreaSelected = filter.polygon != null || filter.objectsNearWithMe is ObjectsNearWithMe.Enabled
            ),
            closeIconVisible = filter.polygon != null || filter.objectsNearWithMe is ObjectsNearWithMe.Enabled
        )
        // Garage amenities are plain booleans, unlike the multi-select heating and electricity
        // rows above. GARAGE_ELECTRICITY and ELECTRICITY share a title but read different fields.
        GARAGE_WATER_SUPPLY -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_water_supply,
            isChecked = filter.hasWaterSupply
        )
        GARAGE_ELECTRICITY -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_electricity,
            isChecked = filter.hasElectricity
        )
        GARAGE_HEATING -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_heating,
            isChecked = filter.hasHeating
        )
        GARAGE_VENTILATION -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_ventilation,
            isChecked = filter.hasVentilation
        )
        GARAGE_CELLAR -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_cellar,
            isChecked = filter.hasCellar
        )
        GARAGE_INSPECTION_PIT -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_inspection_pit,
            isChecked = filter.hasInspectionPit
        )
        GARAGE_SECURITY -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_all_day_security,
            isChecked = filter.hasSecurity
        )
        // Spacing keys return shared singleton objects rather than new instances and carry no
        // filter state.
        WHITE_SPACING -> SurfaceSpacingElement
        BIG_SPACING -> BigSpacingElement
        else -> SpacingElement
    }
}

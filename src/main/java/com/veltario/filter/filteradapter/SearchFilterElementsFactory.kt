/*
 * Turns each row key of the filter screen into the row model showing the current SearchFilter
 * value: range rows get the filter's bounds, switchers its flags, and multi-choice rows a count of
 * chosen items. The filter, options and default city are fixed at construction, so rows for a
 * changed filter need a new factory. Several rows derive their set state from more than one field,
 * notably the address, area and near-me rows.
 */
package com.veltario.filter.filteradapter

import com.core.models.data.filter.City
import com.core.models.data.filter.Range
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.mnemonics.estate.MetroTimeType
import com.veltario.filter.R
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.FilterElementKey.*
import com.veltario.filter.filteradapter.elements.BigSpacingElement
import com.veltario.filter.filteradapter.elements.Count
import com.veltario.filter.filteradapter.elements.DoubleLineFilterElement
import com.veltario.filter.filteradapter.elements.EditTextFilterElement
import com.veltario.filter.filteradapter.elements.EstateClassTypeFilterElement
import com.veltario.filter.filteradapter.elements.FormatStyle.YEAR
import com.veltario.filter.filteradapter.elements.InputType.NUMERIC
import com.veltario.filter.filteradapter.elements.ObjectsNearSeekFilterElement
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.filter.filteradapter.elements.RangeFilterElement
import com.veltario.filter.filteradapter.elements.RoomsFilterElement
import com.veltario.filter.filteradapter.elements.SelectedAddress
import com.veltario.filter.filteradapter.elements.SelectedArea
import com.veltario.filter.filteradapter.elements.SpacingElement
import com.veltario.filter.filteradapter.elements.SwitcherFilterElement
import com.veltario.filter.filteradapter.elements.TenantActionFilterElement
import com.veltario.filter.filteradapter.elements.Value

/**
 * REST counterpart of the space SearchFilterElementsFactory: one filter row per FilterElementKey
 * from the current SearchFilter. A key without a branch becomes a plain SpacingElement.
 */
class SearchFilterElementsFactory(
    private val filter: SearchFilter,
    private val options: Options,
    private val defaultCity: City
) : ElementFactory {

    /**
     * A row is built on every call and nothing is cached; only the two spacing rows are shared
     * objects returned as they are.
     */
    override fun createFromKey(key: FilterElementKey): FilterElement = when (key) {
        // Both the classes on offer and the one currently picked go in, so the row can mark the
        // current choice.
        CLASS_TYPES -> EstateClassTypeFilterElement(key, options.estateClasses, filter.`class`)
        TENANT_ACTION -> TenantActionFilterElement(key, filter.action)
        // Room counts and the studio flag share one row, so both filter fields feed a single
        // element.
        ROOMS_WITH_STUDIO -> RoomsFilterElement(key, filter.roomsCount, filter.isStudio)
        // Only the price range receives the options (the currency title).
        PRICE -> RangeFilterElement(key, R.string.shared_price, filter.price.bounds(), options)
        // Each range passes through bounds, which keeps open ends open: from 30 and to null stays
        // 30 to null.
        SQUARE -> RangeFilterElement(key, R.string.shared_area, filter.square.bounds())
        KITCHEN_SQUARE -> RangeFilterElement(key, R.string.shared_kitchen_square, filter.squareKitchen.bounds())
        SQUARE_LAND -> RangeFilterElement(key, R.string.shared_plot_area, filter.squareLand.bounds())
        DISTANCE_TO_CENTER -> RangeFilterElement(key, R.string.shared_distance_to_center, filter.distanceToCenter.bounds())
        FLOOR_NUMBER -> RangeFilterElement(key, R.string.shared_floor_simple, filter.floorNumber.bounds())
        FLOORS_COUNT -> RangeFilterElement(key, R.string.shared_storeys, filter.floorsCount.bounds())
        // BUILD_YEAR is the only range given the YEAR format style; the others keep the element's
        // default.
        BUILD_YEAR -> RangeFilterElement(key, R.string.shared_build_year, filter.buildYear.bounds(), formatStyle = YEAR)

        // Every switcher below goes through switcher, so none gets a subtitle or loading state,
        // unlike the near-me switcher further down.
        EXCLUDE_FIRST -> switcher(key, R.string.shared_all_but_first, filter.firstFloor)
        EXCLUDE_LAST -> switcher(key, R.string.shared_all_but_last, filter.lastFloor)
        MULTILEVEL -> switcher(key, R.string.objects_estate_characteristic_multilevel, filter.multilevel)
        KITCHEN_LIVING -> switcher(key, R.string.flat_layout_kitchen_living, filter.kitchenLiving)
        IN_CITY -> switcher(key, R.string.objects_estate_characteristic_in_border_city, filter.inCity)
        SURVEY -> switcher(key, R.string.objects_estate_characteristic_survey, filter.survey)
        READY -> switcher(key, R.string.shared_house_is_ready, filter.ready)
        FROM_BUILDER -> switcher(key, R.string.shared_from_developer, filter.fromBuilder)
        FROM_SHAREHOLDER -> switcher(key, R.string.shared_from_shareholder, filter.fromShareholder)
        WITH_DISCOUNT -> switcher(key, R.string.filter_by_has_discount, filter.withDiscount)
        ESCROW -> switcher(key, R.string.filter_by_escrow, filter.escrow)
        INSTALLMENT -> switcher(key, R.string.shared_installment_possible, filter.installment)
        HAS_TENANT -> switcher(key, R.string.objects_estate_characteristic_has_renter, filter.hasTenant)
        HAS_BALCONY -> switcher(key, R.string.filter_by_has_balcony, filter.hasBalcony)
        WITH_CHILDREN -> switcher(key, R.string.objects_estate_characteristic_with_children, filter.withChildren)
        WITH_ANIMALS -> switcher(key, R.string.objects_estate_characteristic_with_animals, filter.withAnimals)
        SHORT_PERIOD -> switcher(key, R.string.objects_estate_characteristic_short_period, filter.shortPeriod)
        EXCHANGE -> switcher(key, R.string.shared_exchangeable, filter.exchange)
        HAS_PHOTOS -> switcher(key, R.string.shared_has_photos, filter.hasPhotos)
        HAS_LAYOUT -> switcher(key, R.string.shared_has_layouts, filter.hasLayouts)
        IS_COTTAGE_VILLAGE -> switcher(key, R.string.shared_in_cottage_village, filter.isCottageVillage)
        GARAGE_WATER_SUPPLY -> switcher(key, R.string.shared_water_supply, filter.hasWaterSupply)
        GARAGE_ELECTRICITY -> switcher(key, R.string.shared_electricity, filter.hasElectricity)
        // Garage rows reuse shared_heating and shared_electricity, the titles of the HEATING and
        // ELECTRICITY count rows; only the keys tell these rows apart.
        GARAGE_HEATING -> switcher(key, R.string.shared_heating, filter.hasHeating)
        GARAGE_VENTILATION -> switcher(key, R.string.shared_ventilation, filter.hasVentilation)
        GARAGE_CELLAR -> switcher(key, R.string.shared_cellar, filter.hasCellar)
        GARAGE_INSPECTION_PIT -> switcher(key, R.string.shared_inspection_pit, filter.hasInspectionPit)
        GARAGE_SECURITY -> switcher(key, R.string.shared_all_day_security, filter.hasSecurity)

        // A count row shows the chosen list's size: two types give Count(2) and a set row, an
        // empty list gives Count(0) and an unset one.
        TYPE -> count(key, R.string.shared_estate_type, filter.types)
        // TYPE and NEW_COMPLEX_APARTMENTS share the estate-type title, as WALL_GROUPS and
        // WALL_COTTAGES share the wall title; each reads its own list.
        NEW_COMPLEX_APARTMENTS -> count(key, R.string.shared_estate_type, filter.newComplexApartments)
        NEWCOMPLEXES -> count(key, R.string.shared_new_complex_name, filter.newComplexes)
        COTTAGE_VILLAGES -> count(key, R.string.cottage_village_heading, filter.cottageVillages)
        BUILDERS -> count(key, R.string.shared_builder, filter.builders)
        REPAIRS -> count(key, R.string.shared_repair, filter.repairs)
        GAS -> count(key, R.string.filter_gas, filter.gas)
        PLACEMENT -> count(key, R.string.filter_by_placement_title, filter.placements)
        WINDOWS -> count(key, R.string.objects_estate_windows, filter.windows)
        LIQUIDITY_SEARCH -> count(key, R.string.objects_estate_liquidity, filter.likvid)
        FILLING -> count(key, R.string.objects_estate_characteristic_furniture, filter.filling)
        AMENITY -> count(key, R.string.filter_by_amenity, filter.amenity)
        PARKING -> count(key, R.string.shared_parking, filter.parking)
        PURPOSE -> count(key, R.string.shared_purpose, filter.purpose)
        HEATING -> count(key, R.string.shared_heating, filter.heating)
        ELECTRICITY -> count(key, R.string.shared_electricity, filter.electricity)
        WATER_SUPPLY -> count(key, R.string.objects_estate_characteristic_plumbing, filter.plumbing)
        CANALIZATION -> count(key, R.string.objects_estate_characteristic_sewerage, filter.canalization)
        EXTRA_BUILDING -> count(key, R.string.shared_extra_building, filter.extraBuilding)
        WALL_GROUPS -> count(key, R.string.shared_wall_material, filter.wallGroups)
        WALL_COTTAGES -> count(key, R.string.shared_wall_material, filter.wallCottages)
        METRO_STATIONS -> count(key, R.string.shared_metro, filter.metroStations)
        // The count is the number of quarters across all deadlines, as in the space factory.
        DEADLINES -> filter.deadlines.sumOf { it.quarters.size }.let { quarters ->
            DoubleLineFilterElement(key, R.string.shared_deadline_simple, Count(quarters), quarters > 0)
        }
        // A single choice: NOT_CHOSEN shows nothing and leaves the row unset.
        TIME_TO_METRO_STATION -> filter.timeToMetro.takeIf { it != MetroTimeType.NOT_CHOSEN }.let { time ->
            DoubleLineFilterElement(key, R.string.shared_distance_from_metro, Value(listOfNotNull(time)), time != null)
        }
        // The default city alone is no choice; another city or any address part is.
        ADDRESS -> DoubleLineFilterElement(
            key, R.string.shared_address, SelectedAddress(filter.address),
            filter.address.city != defaultCity ||
                filter.address.tracts.isNotEmpty() ||
                filter.address.districts.isNotEmpty() ||
                filter.address.streets.isNotEmpty() ||
                filter.address.houseNumber != null ||
                filter.address.landNumber != null ||
                filter.address.corpus != null ||
                filter.address.building != null
        )
        // A drawn polygon and an enabled near-me radius both count as a selected area.
        SELECT_AREA -> (filter.polygon != null || filter.objectsNearWithMe is ObjectsNearWithMe.Enabled).let { selected ->
            DoubleLineFilterElement(key, R.string.shared_select_area_on_map, SelectedArea(isAreaSelected = selected), selected)
        }
        // Checked only in the Enabled state and loading only in Loading; any other state shows the
        // switch off and idle, and both can never be true together.
        OBJECTS_NEAR_WITH_ME_SWITCHER -> SwitcherFilterElement(
            key = key,
            title = R.string.shared_near_with_me,
            subtitle = R.string.shared_near_specified_radius,
            isChecked = filter.objectsNearWithMe is ObjectsNearWithMe.Enabled,
            isLoading = filter.objectsNearWithMe is ObjectsNearWithMe.Loading
        )
        // Outside the Enabled state, Loading included, the seek bar falls back to a radius of
        // 500f; in Enabled it shows that state's radius.
        OBJECTS_NEAR_WITH_ME_SEEK -> ObjectsNearSeekFilterElement(
            key = key,
            radius = (filter.objectsNearWithMe as? ObjectsNearWithMe.Enabled)?.radius ?: 500f
        )
        // Codes are joined with joinToString's default ', ' separator, so codes 12 and 34 show as
        // "12, 34"; no codes leave the field empty.
        OBJECT_CODE -> EditTextFilterElement(
            key = key,
            text = filter.listCodes.joinToString(),
            hintRes = R.string.shared_object_code,
            helperRes = R.string.filter_by_estate_code_helper,
            inputType = NUMERIC
        )
        // Because of the else branch, a key added to FilterElementKey compiles without complaint
        // and shows as a plain spacer until a branch is written for it.
        BIG_SPACING -> BigSpacingElement
        else -> SpacingElement
    }

    /**
     * Only key, title and checked state are passed; subtitle and loading stay at the element's
     * defaults.
     */
    private fun switcher(key: FilterElementKey, title: Int, isChecked: Boolean) =
        SwitcherFilterElement(key = key, title = title, isChecked = isChecked)

    /** A multi-choice row: shows how many are chosen, and is set once one is. */
    private fun count(key: FilterElementKey, title: Int, chosen: List<*>) =
        DoubleLineFilterElement(key, title, Count(chosen.size), chosen.isNotEmpty())

    /** The REST filter keeps open bounds as nullable values; the rows take the same bounds. */
    private fun <T : Any> Range<T?>.bounds(): Range<T> = Range(from, to)
}

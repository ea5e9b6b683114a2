/*
 * Describes the garage search filter as an ordered list of element keys, paired with a
 * SearchFilterElementsFactory built from the constructor's search filter, options and default
 * city. The FilterFactory base gets both only through the two overrides. Unlike every other list
 * here, it has no TENANT_ACTION key.
 */
package com.veltario.client.features.searchfilter.factory

import com.core.models.data.filter.City
import com.veltario.filter.filteradapter.ElementFactory
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterElementKey.*
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.filter.space.filteradapter.SearchFilterElementsFactory

internal class GaragesFilterFactory(
    searchFilter: SpaceSearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    /**
     * Constructed once from the constructor inputs, which are not kept, so this factory stays
     * fixed for the life of the instance.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(searchFilter, options, defaultCity)

    /**
     * Keeps FLOORS_COUNT but drops FLOOR_NUMBER and the EXCLUDE_FIRST and EXCLUDE_LAST keys. After
     * BUILD_YEAR it lists seven GARAGE_ keys in a single group, with no SPACING between them. The
     * array is copied into a mutable list, so later edits change only this instance's list.
     */
    override val filterElements: MutableList<FilterElementKey> = arrayOf(
        CLASS_TYPES,
        TYPE,
        SPACING,
        PRICE,
        SPACING,
        ADDRESS,
        SELECT_AREA,
        OBJECTS_NEAR_WITH_ME_SWITCHER,
        OBJECTS_NEAR_WITH_ME_SEEK,
        SPACING,
        METRO_STATIONS,
        TIME_TO_METRO_STATION,
        SPACING,
        SQUARE,
        SPACING,
        FLOORS_COUNT,
        SPACING,
        BUILD_YEAR,
        GARAGE_WATER_SUPPLY,
        GARAGE_ELECTRICITY,
        GARAGE_HEATING,
        GARAGE_VENTILATION,
        GARAGE_CELLAR,
        GARAGE_INSPECTION_PIT,
        GARAGE_SECURITY,
        SPACING,
        HAS_PHOTOS,
        HAS_LAYOUT,
        SPACING,
        OBJECT_CODE,
        BIG_SPACING,
    ).toMutableList()
}

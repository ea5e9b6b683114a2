/*
 * Sets up garage filtering with the same SearchFilterElementsFactory wiring as the flat factories
 * but a shorter key list. It leaves out tenant action, rooms, kitchen area, floor number and the
 * first and last floor exclusions, and keeps FLOORS_COUNT alone in its group. After BUILD_YEAR it
 * adds a block of seven GARAGE_ keys.
 */
package com.veltario.client.featuresold.searchfilter.factory

import com.core.models.data.filter.City
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.ElementFactory
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.SearchFilterElementsFactory
import com.veltario.filter.filteradapter.elements.Options

/**
 * The constructor arguments go only to the element factory; the class stores no copy of them.
 */
class GaragesFilterFactory constructor(
    searchFilter: SearchFilter,
    options: Options,
    defaultCity: City,
) : FilterFactory() {

    /**
     * Built per instance from the three constructor arguments, in the order they are given.
     */
    override val factory: ElementFactory = SearchFilterElementsFactory(
        searchFilter, options, defaultCity
    )

    /**
     * The seven GARAGE_ keys form one block between BUILD_YEAR and the SPACING before HAS_PHOTOS,
     * and as in the flat lists the mutable list ends with OBJECT_CODE and then BIG_SPACING.
     */
    override val filterElements = mutableListOf(
        FilterElementKey.CLASS_TYPES,
        FilterElementKey.TYPE,
        FilterElementKey.SPACING,
        FilterElementKey.PRICE,
        FilterElementKey.SPACING,
        FilterElementKey.ADDRESS,
        FilterElementKey.SELECT_AREA,
        FilterElementKey.OBJECTS_NEAR_WITH_ME_SWITCHER,
        FilterElementKey.OBJECTS_NEAR_WITH_ME_SEEK,
        FilterElementKey.SPACING,
        FilterElementKey.METRO_STATIONS,
        FilterElementKey.TIME_TO_METRO_STATION,
        FilterElementKey.SPACING,
        FilterElementKey.SQUARE,
        FilterElementKey.SPACING,
        FilterElementKey.FLOORS_COUNT,
        FilterElementKey.SPACING,
        FilterElementKey.BUILD_YEAR,
        FilterElementKey.GARAGE_WATER_SUPPLY,
        FilterElementKey.GARAGE_ELECTRICITY,
        FilterElementKey.GARAGE_HEATING,
        FilterElementKey.GARAGE_VENTILATION,
        FilterElementKey.GARAGE_CELLAR,
        FilterElementKey.GARAGE_INSPECTION_PIT,
        FilterElementKey.GARAGE_SECURITY,
        FilterElementKey.SPACING,
        FilterElementKey.HAS_PHOTOS,
        FilterElementKey.HAS_LAYOUT,
        FilterElementKey.SPACING,
        FilterElementKey.OBJECT_CODE,
        FilterElementKey.BIG_SPACING
    )
}

/*
 * Defines the filter form for leasing cottages: the shared SearchFilterElementsFactory paired with
 * an ordered list of element keys. Compared with the sale variant, it lacks IS_COTTAGE_VILLAGE
 * after CLASS_TYPES and the PURPOSE group. Otherwise it has the same land area, distance, wall,
 * repairs, utility and survey keys.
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
 * The constructor values are only forwarded to the element factory, not stored.
 */
class CottagesLeaseFilterFactory (
    searchFilter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    /**
     * Built once from the searchFilter, options and defaultCity given at construction.
     */
    override val factory: ElementFactory = SearchFilterElementsFactory(searchFilter, options, defaultCity)

    /**
     * Order matters: SPACING entries repeat to split groups, and BIG_SPACING always ends the list.
     * SQUARE_LAND follows SQUARE, and the utility keys from GAS to CANALIZATION sit together
     * between REPAIRS and EXTRA_BUILDING.
     */
    override val filterElements: MutableList<FilterElementKey> = mutableListOf(
        FilterElementKey.CLASS_TYPES,
        FilterElementKey.TYPE,
        FilterElementKey.SPACING,
        FilterElementKey.TENANT_ACTION,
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
        FilterElementKey.SQUARE_LAND,
        FilterElementKey.SPACING,
        FilterElementKey.DISTANCE_TO_CENTER,
        FilterElementKey.IN_CITY,
        FilterElementKey.SPACING,
        FilterElementKey.WALL_COTTAGES,
        FilterElementKey.REPAIRS,
        FilterElementKey.GAS,
        FilterElementKey.HEATING,
        FilterElementKey.ELECTRICITY,
        FilterElementKey.WATER_SUPPLY,
        FilterElementKey.CANALIZATION,
        FilterElementKey.EXTRA_BUILDING,
        FilterElementKey.SPACING,
        FilterElementKey.SURVEY,
        FilterElementKey.SPACING,
        FilterElementKey.HAS_PHOTOS,
        FilterElementKey.HAS_LAYOUT,
        FilterElementKey.SPACING,
        FilterElementKey.OBJECT_CODE,
        FilterElementKey.BIG_SPACING
    )
}

/*
 * Sets up flat-sale filtering with a SearchFilterElementsFactory made from the given search
 * filter, options and default city, plus an ordered list of FilterElementKey values. SPACING
 * separates the groups, which run in this order: class and type, tenant action, price and rooms,
 * address and nearby search, metro, areas, floors, building details (BUILD_YEAR, NEWCOMPLEXES,
 * then repairs through parking), EXCHANGE, photos and layout, and OBJECT_CODE. BIG_SPACING comes
 * last.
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
 * The arguments are plain parameters that are handed once to the element factory and not kept
 * here.
 */
class FlatsSaleFilterFactory constructor(
    searchFilter: SearchFilter,
    options: Options,
    defaultCity: City,
) : FilterFactory() {

    /**
     * A fresh SearchFilterElementsFactory is created per instance, and its arguments follow the
     * order search filter, options, city.
     */
    override val factory: ElementFactory = SearchFilterElementsFactory(
        searchFilter, options, defaultCity
    )

    /**
     * The trailing comma after BIG_SPACING is allowed by Kotlin and adds no element; because this
     * is a MutableList, the keys can still be added, removed or reordered after construction.
     */
    override val filterElements = mutableListOf(
        FilterElementKey.CLASS_TYPES,
        FilterElementKey.TYPE,
        FilterElementKey.SPACING,
        FilterElementKey.TENANT_ACTION,
        FilterElementKey.SPACING,
        FilterElementKey.PRICE,
        FilterElementKey.ROOMS_WITH_STUDIO,
        FilterElementKey.MULTILEVEL,
        FilterElementKey.KITCHEN_LIVING,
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
        FilterElementKey.KITCHEN_SQUARE,
        FilterElementKey.SPACING,
        FilterElementKey.FLOOR_NUMBER,
        FilterElementKey.FLOORS_COUNT,
        FilterElementKey.EXCLUDE_FIRST,
        FilterElementKey.EXCLUDE_LAST,
        FilterElementKey.SPACING,
        FilterElementKey.BUILD_YEAR,
        FilterElementKey.NEWCOMPLEXES,
        FilterElementKey.REPAIRS,
        FilterElementKey.WALL_GROUPS,
        FilterElementKey.WINDOWS,
        FilterElementKey.HAS_BALCONY,
        FilterElementKey.PARKING,
        FilterElementKey.SPACING,
        FilterElementKey.EXCHANGE,
        FilterElementKey.SPACING,
        FilterElementKey.HAS_PHOTOS,
        FilterElementKey.HAS_LAYOUT,
        FilterElementKey.SPACING,
        FilterElementKey.OBJECT_CODE,
        FilterElementKey.BIG_SPACING,
    )
}

/*
 * Defines the flat-sale filter form: an element factory built from the given filter, options and
 * default city, and the ordered list of keys that the FilterFactory overrides supply.
 */
package com.veltario.client.features.tickets.internal.demands.factory

import com.core.models.data.filter.City
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.ElementFactory
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterElementKey.*
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.SearchFilterElementsFactory
import com.veltario.filter.filteradapter.elements.Options

class FlatSaleFilterFactory(
    filter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {
    /**
     * This is set eagerly when the object is built, from constructor parameters that the class
     * does not keep anywhere else.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(filter, options, defaultCity)
    /**
     * Up to EXCLUDE_LAST this list has the same keys as the lease list. After that it adds
     * BUILD_YEAR and NEWCOMPLEXES, and its last group is EXCHANGE before BIG_SPACING.
     */
    override val filterElements: MutableList<FilterElementKey> = mutableListOf(
        SPACING,
        TYPE,
        SPACING,
        ADDRESS,
        SPACING,
        METRO_STATIONS,
        TIME_TO_METRO_STATION,
        SPACING,
        ROOMS_WITH_STUDIO,
        MULTILEVEL,
        KITCHEN_LIVING,
        SPACING,
        PRICE,
        SQUARE,
        KITCHEN_SQUARE,
        SPACING,
        FLOOR_NUMBER,
        FLOORS_COUNT,
        EXCLUDE_FIRST,
        EXCLUDE_LAST,
        SPACING,
        BUILD_YEAR,
        NEWCOMPLEXES,
        REPAIRS,
        WALL_GROUPS,
        WINDOWS,
        LIQUIDITY_SEARCH,
        HAS_BALCONY,
        PARKING,
        SPACING,
        EXCHANGE,
        BIG_SPACING
    )
}

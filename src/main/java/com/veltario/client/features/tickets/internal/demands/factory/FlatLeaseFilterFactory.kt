/*
 * Defines the flat-lease filter form as an element factory over the given filter, options and
 * default city, plus the ordered key list that the FilterFactory overrides expose.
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

class FlatLeaseFilterFactory(
    filter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {
    /**
     * Each instance builds its own element factory and its own mutable list, so editing one
     * instance's keys leaves other instances unchanged.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(filter, options, defaultCity)
    /**
     * This list matches the flat-sale list through EXCLUDE_LAST. After that it has FILLING and
     * AMENITY where the sale list has BUILD_YEAR and NEWCOMPLEXES, and it ends with WITH_CHILDREN,
     * WITH_ANIMALS and SHORT_PERIOD.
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
        FILLING,
        AMENITY,
        WALL_GROUPS,
        REPAIRS,
        WINDOWS,
        LIQUIDITY_SEARCH,
        HAS_BALCONY,
        PARKING,
        SPACING,
        WITH_CHILDREN,
        WITH_ANIMALS,
        SPACING,
        SHORT_PERIOD,
        BIG_SPACING
    )
}

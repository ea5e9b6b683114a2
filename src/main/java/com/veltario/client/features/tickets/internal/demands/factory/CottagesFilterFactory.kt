/*
 * Defines the cottage-demand filter form in the same shape as the other demand factories: a
 * SearchFilterElementsFactory over the given filter, options and default city, and an ordered key
 * list.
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

class CottagesFilterFactory(
    filter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {
    override val factory: ElementFactory =
        SearchFilterElementsFactory(filter, options, defaultCity)
    /**
     * SQUARE_LAND comes before SQUARE, and the list has no floor or room keys. A long run of keys
     * from WALL_COTTAGES to EXTRA_BUILDING shares one group, and SURVEY follows in its own group.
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
        PRICE,
        SQUARE_LAND,
        SQUARE,
        SPACING,
        DISTANCE_TO_CENTER,
        IN_CITY,
        SPACING,
        WALL_COTTAGES,
        REPAIRS,
        GAS,
        PURPOSE,
        HEATING,
        ELECTRICITY,
        WATER_SUPPLY,
        CANALIZATION,
        EXTRA_BUILDING,
        SPACING,
        SURVEY,
        BIG_SPACING
    )
}

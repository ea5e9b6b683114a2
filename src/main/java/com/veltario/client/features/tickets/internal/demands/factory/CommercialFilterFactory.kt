/*
 * Defines the commercial-demand filter form as an element factory plus an ordered key list, both
 * read through the FilterFactory overrides.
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

class CommercialFilterFactory(
    filter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {
    /**
     * The constructor arguments are not stored as properties, so only this element factory keeps
     * the filter, options and default city.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(filter, options, defaultCity)
    /**
     * Keys stay in list order, and SPACING repeats between groups. Among these factories,
     * PLACEMENT and HAS_TENANT appear only in this layout.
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
        SQUARE,
        SPACING,
        FLOOR_NUMBER,
        FLOORS_COUNT,
        EXCLUDE_FIRST,
        EXCLUDE_LAST,
        SPACING,
        BUILD_YEAR,
        SPACING,
        PLACEMENT,
        SPACING,
        HAS_TENANT,
        BIG_SPACING
    )
}

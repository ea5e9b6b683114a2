package com.veltario.client.features.tickets.internal.demands.factory

import com.core.models.data.filter.City
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.ElementFactory
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterElementKey.*
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.SearchFilterElementsFactory
import com.veltario.filter.filteradapter.elements.Options

/**
 * Defines the filter form for new-complex demands: an element factory built from the given filter,
 * options and default city, and the ordered key list that the FilterFactory overrides expose.
 */
class NewcomplexFilterFactory(
    filter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {
    override val factory: ElementFactory =
        SearchFilterElementsFactory(filter, options, defaultCity)
    /**
     * This is the only list shown that has no TYPE key, so it goes from SPACING straight to
     * ADDRESS. It also adds DEADLINES, READY, BUILDERS, FROM_BUILDER, FROM_SHAREHOLDER, ESCROW,
     * WITH_DISCOUNT and INSTALLMENT.
     */
    override val filterElements: MutableList<FilterElementKey> = mutableListOf(
        SPACING,
        ADDRESS,
        SPACING,
        METRO_STATIONS,
        TIME_TO_METRO_STATION,
        SPACING,
        ROOMS_WITH_STUDIO,
        NEW_COMPLEX_APARTMENTS,
        SPACING,
        PRICE,
        SQUARE,
        KITCHEN_SQUARE,
        SPACING,
        DEADLINES,
        READY,
        SPACING,
        FLOOR_NUMBER,
        FLOORS_COUNT,
        EXCLUDE_FIRST,
        EXCLUDE_LAST,
        SPACING,
        BUILDERS,
        NEWCOMPLEXES,
        SPACING,
        FROM_BUILDER,
        FROM_SHAREHOLDER,
        SPACING,
        ESCROW,
        WITH_DISCOUNT,
        INSTALLMENT,
        BIG_SPACING
    )
}

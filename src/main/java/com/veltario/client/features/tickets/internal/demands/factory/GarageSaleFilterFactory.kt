/*
 * Defines the garage-sale filter form as an element factory over the given filter, options and
 * default city, plus an ordered list of keys.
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

class GarageSaleFilterFactory(
    filter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {
    /**
     * Like the other factories, this one keeps the constructor arguments only inside the element
     * factory it creates here.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(filter, options, defaultCity)
    /**
     * This list has no metro or room keys, and FLOORS_COUNT appears without FLOOR_NUMBER. The last
     * group lists the seven GARAGE_ keys before BIG_SPACING, and SPACING repeats between groups.
     */
    override val filterElements: MutableList<FilterElementKey> = mutableListOf(
        SPACING,
        TYPE,
        SPACING,
        ADDRESS,
        SPACING,
        PRICE,
        SQUARE,
        SPACING,
        FLOORS_COUNT,
        SPACING,
        BUILD_YEAR,
        SPACING,
        GARAGE_WATER_SUPPLY,
        GARAGE_ELECTRICITY,
        GARAGE_HEATING,
        GARAGE_VENTILATION,
        GARAGE_CELLAR,
        GARAGE_INSPECTION_PIT,
        GARAGE_SECURITY,
        BIG_SPACING
    )
}

/*
 * Defines a reduced cottage form built on the same SearchFilterElementsFactory. It drops tenant
 * action, map area, nearby, metro, utility and photo keys, and adds COTTAGE_VILLAGES.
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
 * The constructor values are only handed to the element factory.
 */
class CottagesVilageFilterFactory (
    searchFilter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    override val factory: ElementFactory = SearchFilterElementsFactory(searchFilter, options, defaultCity)

    /**
     * IS_COTTAGE_VILLAGE follows CLASS_TYPES as in the sale form. SPACING separates the groups and
     * BIG_SPACING ends the list.
     */
    override val filterElements: MutableList<FilterElementKey> = mutableListOf(
        FilterElementKey.CLASS_TYPES,
        FilterElementKey.IS_COTTAGE_VILLAGE,
        FilterElementKey.TYPE,
        FilterElementKey.SPACING,
        FilterElementKey.PRICE,
        FilterElementKey.SPACING,
        FilterElementKey.ADDRESS,
        FilterElementKey.SPACING,
        FilterElementKey.SQUARE,
        FilterElementKey.SQUARE_LAND,
        FilterElementKey.SPACING,
        FilterElementKey.COTTAGE_VILLAGES,
        FilterElementKey.SPACING,
        FilterElementKey.DISTANCE_TO_CENTER,
        FilterElementKey.IN_CITY,
        FilterElementKey.BIG_SPACING
    )
}

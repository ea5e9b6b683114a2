/*
 * Configures the new-houses search filter by pairing an ordered list of filter element keys with
 * an element factory built from the current search filter, the available options and the default
 * city. The base FilterFactory receives both through overridden properties.
 */
package com.veltario.client.features.searchfilter.factory

import com.core.models.data.filter.City
import com.veltario.filter.filteradapter.ElementFactory
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterElementKey.*
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.filter.space.filteradapter.SearchFilterElementsFactory

class NewHousesFilterFactory(
    searchFilter: SpaceSearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    /**
     * Keys are kept in the listed order; SPACING appears several times between groups of related
     * keys and BIG_SPACING ends the list, so duplicate keys are expected here.
     */
    override val filterElements: MutableList<FilterElementKey> = mutableListOf(
        CLASS_TYPES,
        SPACING,
        PRICE,
        ROOMS_WITH_STUDIO,
        NEW_COMPLEX_APARTMENTS,
        DEADLINES,
        READY,
        SPACING,
        ADDRESS,
        SELECT_AREA,
        OBJECTS_NEAR_WITH_ME_SWITCHER,
        OBJECTS_NEAR_WITH_ME_SEEK,
        SPACING,
        METRO_STATIONS,
        TIME_TO_METRO_STATION,
        SPACING,
        SQUARE,
        KITCHEN_SQUARE,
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

    /**
     * Receives all three constructor arguments unchanged.
     */
    override val factory: ElementFactory = SearchFilterElementsFactory(
        searchFilter,
        options,
        defaultCity
    )

}

/*
 * Sets up new-house filtering with the usual SearchFilterElementsFactory built from the search
 * filter, options and default city, and a key list that has no TYPE, TENANT_ACTION, photo, layout
 * or OBJECT_CODE entries. In their place it adds NEW_COMPLEX_APARTMENTS, DEADLINES and READY next
 * to price and rooms. It also adds closing groups for BUILDERS and NEWCOMPLEXES, FROM_BUILDER and
 * FROM_SHAREHOLDER, and ESCROW, WITH_DISCOUNT and INSTALLMENT.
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
 * The arguments reach only the element factory and are not kept as properties of this class.
 */
class NewHousesFilterFactory constructor(
    searchFilter: SearchFilter,
    options: Options,
    defaultCity: City,
) : FilterFactory() {

    /**
     * Each instance owns a newly built element factory.
     */
    override val factory: ElementFactory = SearchFilterElementsFactory(
        searchFilter, options, defaultCity
    )

    /**
     * CLASS_TYPES is followed straight by SPACING with no TYPE key, and the list ends on
     * INSTALLMENT then BIG_SPACING, so no OBJECT_CODE entry is offered here.
     */
    override val filterElements = mutableListOf(
        FilterElementKey.CLASS_TYPES,
        FilterElementKey.SPACING,
        FilterElementKey.PRICE,
        FilterElementKey.ROOMS_WITH_STUDIO,
        FilterElementKey.NEW_COMPLEX_APARTMENTS,
        FilterElementKey.DEADLINES,
        FilterElementKey.READY,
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
        FilterElementKey.BUILDERS,
        FilterElementKey.NEWCOMPLEXES,
        FilterElementKey.SPACING,
        FilterElementKey.FROM_BUILDER,
        FilterElementKey.FROM_SHAREHOLDER,
        FilterElementKey.SPACING,
        FilterElementKey.ESCROW,
        FilterElementKey.WITH_DISCOUNT,
        FilterElementKey.INSTALLMENT,
        FilterElementKey.BIG_SPACING
    )
}

/*
 * Defines the filter form for commercial objects: a SearchFilterElementsFactory built from the
 * current filter, the options and the default city, paired with an ordered list of element keys.
 * Unlike the cottage factories, this list has floor, build year, placement and tenant keys and no
 * land or utility keys.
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
 * The three constructor values are only passed through to the element factory and are not kept as
 * fields.
 */
class CommercialFilterFactory (
    searchFilter: SearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    /**
     * Created once per instance, so it works from the searchFilter given at construction.
     */
    override val factory: ElementFactory = SearchFilterElementsFactory(searchFilter, options, defaultCity)

    /**
     * SPACING repeats between groups such as price, location, metro and floors, and BIG_SPACING
     * closes the list. Being a MutableList, it can be changed after construction.
     */
    override val filterElements: MutableList<FilterElementKey> = mutableListOf(
        FilterElementKey.CLASS_TYPES,
        FilterElementKey.TYPE,
        FilterElementKey.SPACING,
        FilterElementKey.TENANT_ACTION,
        FilterElementKey.SPACING,
        FilterElementKey.PRICE,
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
        FilterElementKey.SPACING,
        FilterElementKey.FLOOR_NUMBER,
        FilterElementKey.FLOORS_COUNT,
        FilterElementKey.EXCLUDE_FIRST,
        FilterElementKey.EXCLUDE_LAST,
        FilterElementKey.SPACING,
        FilterElementKey.BUILD_YEAR,
        FilterElementKey.PLACEMENT,
        FilterElementKey.SPACING,
        FilterElementKey.HAS_TENANT,
        FilterElementKey.SPACING,
        FilterElementKey.HAS_PHOTOS,
        FilterElementKey.HAS_LAYOUT,
        FilterElementKey.SPACING,
        FilterElementKey.OBJECT_CODE,
        FilterElementKey.BIG_SPACING
    )
}

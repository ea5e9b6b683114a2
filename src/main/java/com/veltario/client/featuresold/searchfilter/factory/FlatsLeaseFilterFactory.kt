/*
 * Sets up flat-lease filtering by pairing a SearchFilterElementsFactory, built from the caller's
 * search filter, options and default city, with an ordered list of FilterElementKey values. The
 * list matches the flat-sale one with two differences. FILLING and AMENITY stand where sales have
 * BUILD_YEAR and NEWCOMPLEXES. Two groups, WITH_CHILDREN with WITH_ANIMALS and then SHORT_PERIOD,
 * take the place of the single EXCHANGE group.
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
 * The three constructor arguments are plain parameters, not properties, so they reach only the
 * element factory below and the class keeps no reference to them.
 */
class FlatsLeaseFilterFactory constructor(
    searchFilter: SearchFilter,
    options: Options,
    defaultCity: City,
) : FilterFactory() {

    /**
     * Each instance builds its own SearchFilterElementsFactory, so two instances never share one,
     * and the arguments go in the order search filter, options, city.
     */
    override val factory: ElementFactory = SearchFilterElementsFactory(
        searchFilter, options, defaultCity
    )

    /**
     * SPACING recurs between groups, so this MutableList holds duplicates: calling
     * remove(FilterElementKey.SPACING) drops only the first one, the entry right after TYPE, and
     * leaves the others in place.
     */
    override val filterElements = mutableListOf(
        FilterElementKey.CLASS_TYPES,
        FilterElementKey.TYPE,
        FilterElementKey.SPACING,
        FilterElementKey.TENANT_ACTION,
        FilterElementKey.SPACING,
        FilterElementKey.PRICE,
        FilterElementKey.ROOMS_WITH_STUDIO,
        FilterElementKey.MULTILEVEL,
        FilterElementKey.KITCHEN_LIVING,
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
        FilterElementKey.FILLING,
        FilterElementKey.AMENITY,
        FilterElementKey.REPAIRS,
        FilterElementKey.WALL_GROUPS,
        FilterElementKey.WINDOWS,
        FilterElementKey.HAS_BALCONY,
        FilterElementKey.PARKING,
        FilterElementKey.SPACING,
        FilterElementKey.WITH_CHILDREN,
        FilterElementKey.WITH_ANIMALS,
        FilterElementKey.SPACING,
        FilterElementKey.SHORT_PERIOD,
        FilterElementKey.SPACING,
        FilterElementKey.HAS_PHOTOS,
        FilterElementKey.HAS_LAYOUT,
        FilterElementKey.SPACING,
        FilterElementKey.OBJECT_CODE,
        FilterElementKey.BIG_SPACING
    )
}

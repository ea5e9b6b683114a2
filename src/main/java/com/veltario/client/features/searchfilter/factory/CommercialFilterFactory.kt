/*
 * Describes the commercial search filter as an ordered list of element keys, and pairs that list
 * with a SearchFilterElementsFactory built from the given search filter, options and default city.
 * The FilterFactory base gets both only through the two overridden properties. The constructor
 * parameters are not stored as fields; they are read once, while `factory` initialises.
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

internal class CommercialFilterFactory(
    searchFilter: SpaceSearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    /**
     * Built once at construction, so this instance can never pick up a different search filter,
     * options or city.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(searchFilter, options, defaultCity)

    /**
     * Entries keep the order written here, and duplicates are allowed: SPACING appears 10 times
     * among the 32 keys. Unlike the flat and cottage lists, this one adds PLACEMENT and
     * HAS_TENANT. toMutableList copies the array into a list that anyone holding the property can
     * still change.
     */
    override val filterElements: MutableList<FilterElementKey> = arrayOf(
        CLASS_TYPES,
        TYPE,
        SPACING,
        TENANT_ACTION,
        SPACING,
        PRICE,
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
        SPACING,
        FLOOR_NUMBER,
        FLOORS_COUNT,
        EXCLUDE_FIRST,
        EXCLUDE_LAST,
        SPACING,
        BUILD_YEAR,
        PLACEMENT,
        SPACING,
        HAS_TENANT,
        SPACING,
        HAS_PHOTOS,
        HAS_LAYOUT,
        SPACING,
        OBJECT_CODE,
        BIG_SPACING,
    ).toMutableList()
}

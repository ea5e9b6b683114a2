/*
 * Describes the flat lease filter as an ordered list of element keys, paired with a
 * SearchFilterElementsFactory built from the constructor's search filter, options and default
 * city. FilterFactory receives both only through the overrides. Beyond the shared location and
 * area keys, this list adds room, kitchen, floor and furnishing keys, plus the keys WITH_CHILDREN,
 * WITH_ANIMALS and SHORT_PERIOD.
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

internal class FlatsLeaseFilterFactory(
    searchFilter: SpaceSearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    /**
     * Built once from the constructor arguments, which are not stored, so every instance stays
     * bound to the inputs it was created with.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(searchFilter, options, defaultCity)

    /**
     * Up to EXCLUDE_LAST, the entries match FlatsSaleFilterFactory exactly. After that, this list
     * has FILLING and AMENITY where the sale list has BUILD_YEAR and NEWCOMPLEXES. It then has two
     * extra groups, WITH_CHILDREN/WITH_ANIMALS and SHORT_PERIOD, where the sale list has a single
     * EXCHANGE group. SPACING may repeat freely.
     */
    override val filterElements: MutableList<FilterElementKey> = arrayOf(
        CLASS_TYPES,
        TYPE,
        SPACING,
        TENANT_ACTION,
        SPACING,
        PRICE,
        ROOMS_WITH_STUDIO,
        MULTILEVEL,
        KITCHEN_LIVING,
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
        FILLING,
        AMENITY,
        REPAIRS,
        WALLS,
        WINDOWS,
        HAS_BALCONY,
        PARKING,
        SPACING,
        WITH_CHILDREN,
        WITH_ANIMALS,
        SPACING,
        SHORT_PERIOD,
        SPACING,
        HAS_PHOTOS,
        HAS_LAYOUT,
        SPACING,
        OBJECT_CODE,
        BIG_SPACING,
    ).toMutableList()
}

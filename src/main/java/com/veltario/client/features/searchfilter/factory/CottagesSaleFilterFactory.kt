/*
 * Describes the cottage sale filter as an ordered list of element keys, with a
 * SearchFilterElementsFactory built from the same search filter, options and default city. The
 * FilterFactory base reads both through the overridden properties. The constructor arguments are
 * used only while `factory` initialises and are not kept as fields.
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

internal class CottagesSaleFilterFactory(
    searchFilter: SpaceSearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    /**
     * Created eagerly when the instance is constructed; none of its inputs can change afterwards.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(searchFilter, options, defaultCity)

    /**
     * This is the cottage lease list plus IS_COTTAGE_VILLAGE right after CLASS_TYPES, and PURPOSE
     * followed by an extra SPACING right after IN_CITY. OBJECTS_NEAR_WITH_ME_SWITCHER is directly
     * followed by OBJECTS_NEAR_WITH_ME_SEEK here, as in every list in this package. The array is
     * copied into a fresh mutable list.
     */
    override val filterElements: MutableList<FilterElementKey> = arrayOf(
        CLASS_TYPES,
        IS_COTTAGE_VILLAGE,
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
        SQUARE_LAND,
        SPACING,
        DISTANCE_TO_CENTER,
        IN_CITY,
        SPACING,
        PURPOSE,
        SPACING,
        WALL_COTTAGES,
        REPAIRS,
        GAS,
        HEATING,
        ELECTRICITY,
        WATER_SUPPLY,
        CANALIZATION,
        EXTRA_BUILDING,
        SPACING,
        SURVEY,
        SPACING,
        HAS_PHOTOS,
        HAS_LAYOUT,
        SPACING,
        OBJECT_CODE,
        BIG_SPACING,
    ).toMutableList()
}

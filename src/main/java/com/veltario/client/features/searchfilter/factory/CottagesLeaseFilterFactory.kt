/*
 * Describes the cottage lease filter as an ordered key list and supplies a
 * SearchFilterElementsFactory made from the constructor inputs. The FilterFactory base sees these
 * only through the two overrides. The list covers price, location, house and land area, distance
 * to the centre, the wall, repair and supply keys, and survey, photos, layout and object code.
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

internal class CottagesLeaseFilterFactory(
    searchFilter: SpaceSearchFilter,
    options: Options,
    defaultCity: City
) : FilterFactory() {

    /**
     * Evaluated once from the constructor arguments, which are not kept afterwards, so it cannot
     * be rebuilt later.
     */
    override val factory: ElementFactory =
        SearchFilterElementsFactory(searchFilter, options, defaultCity)

    /**
     * Except for two additions, this matches CottagesSaleFilterFactory key for key and in the same
     * order. The sale list adds IS_COTTAGE_VILLAGE after CLASS_TYPES, and a PURPOSE key with its
     * own SPACING after IN_CITY. A change meant for both cottage filters must therefore be made in
     * both lists.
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
        SQUARE_LAND,
        SPACING,
        DISTANCE_TO_CENTER,
        IN_CITY,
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

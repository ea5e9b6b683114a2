/*
 * Builds the flat-sale and cottage-sale factories over space search filters of the matching object
 * class. It then compares the keys of the rows each factory creates against lists of wanted and
 * unwanted criteria. A second test lists a key that the cottage factory holds but the row builder
 * does not know. That key still yields a row, one without a key, so the row count equals the
 * number of listed keys.
 */
package com.veltario.filter.space

import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.space.mnemonics.objects.ObjectClass
import com.veltario.client.features.searchfilter.factory.CottagesSaleFilterFactory
import com.veltario.client.features.searchfilter.factory.FlatsSaleFilterFactory
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterElementKey.*
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.elements.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The search screen's rows for each estate type: each type's list, built into rows by the space
 * element factory, holds the criteria of that type and none of another's.
 */
class FilterElementsByEstateTypeTest {

    private val city = City(72, "Тюмень")
    private val options = Options(title = null, autoCompleteNumberDigits = null)

    /**
     * Only the address and object class are set, so row contents rest on defaults, and the tests
     * check only which keys appear.
     */
    private fun filter(objectClass: ObjectClass) = SpaceSearchFilter(Address(city), `class` = objectClass)

    /** The criteria rows (spacing rows carry no key). */
    private fun FilterFactory.rowKeys(): List<FilterElementKey> = create().mapNotNull { it.key }

    /**
     * Reports every missing wanted key at once: wanted minus the row keys must be empty. For
     * example, wanted [PRICE, GAS] with rows [PRICE] leaves [GAS] in the failure message. The
     * second check lists every row whose key is unwanted, duplicates included.
     */
    private fun assertHolds(keys: List<FilterElementKey>, wanted: List<FilterElementKey>, unwanted: List<FilterElementKey>) {
        assertEquals(listOf<FilterElementKey>(), wanted - keys.toSet())
        assertEquals(listOf<FilterElementKey>(), keys.filter { it in unwanted })
    }

    @Test
    fun `flats get rooms, floors and metro, cottages get land, walls and utilities instead`() {
        val flats = FlatsSaleFilterFactory(filter(ObjectClass.FLATS), options, city).rowKeys()
        val cottages = CottagesSaleFilterFactory(filter(ObjectClass.COTTAGES), options, city).rowKeys()

        val flatOnly = listOf(ROOMS_WITH_STUDIO, KITCHEN_SQUARE, FLOOR_NUMBER, FLOORS_COUNT, EXCLUDE_FIRST, EXCLUDE_LAST)
        val cottageOnly = listOf(SQUARE_LAND, DISTANCE_TO_CENTER, WALL_COTTAGES, GAS, HEATING, WATER_SUPPLY, CANALIZATION, SURVEY)
        assertHolds(flats, listOf(PRICE, ADDRESS, METRO_STATIONS, SQUARE, REPAIRS, OBJECT_CODE) + flatOnly, cottageOnly)
        assertHolds(cottages, listOf(PRICE, ADDRESS, PURPOSE) + cottageOnly, flatOnly)
    }

    @Test
    fun `a listed key the space rows do not know shows as spacing, not as a criterion`() {
        val cottages = CottagesSaleFilterFactory(filter(ObjectClass.COTTAGES), options, city)

        assertTrue(cottages.contains(IN_CITY))
        assertTrue(IN_CITY !in cottages.rowKeys())
        // Every listed key gives one row, so the sizes match. The unknown key becomes a keyless
        // spacing row rather than being dropped.
        assertEquals(cottages.filterElements.size, cottages.create().size)
    }
}

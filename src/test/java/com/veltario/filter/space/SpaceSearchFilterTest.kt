/*
 * Checks two outputs of one SpaceSearchFilter set to a district, a price range, two rooms and two
 * metro stations. The first is the request it converts into. The second is the rows an anonymous
 * FilterFactory builds through SearchFilterElementsFactory for a hand-picked key list. The profile
 * interactor is a dynamic proxy that fails on any call, so the conversion passes only if it never
 * touches the profile. Rows are read by position, so the order of the key list fixes which element
 * type each cast expects.
 */
package com.veltario.filter.space

import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.data.filter.District
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.space.data.tickets.`object`.TicketObjectsFilter
import com.dorroro.profile.core.data.CommonProfile
import com.dorroro.profile.core.space.ProfileInteractor
import com.veltario.filter.filteradapter.FilterElementKey.METRO_STATIONS
import com.veltario.filter.filteradapter.FilterElementKey.PRICE
import com.veltario.filter.filteradapter.FilterElementKey.ROOMS_WITH_STUDIO
import com.veltario.filter.filteradapter.FilterElementKey.SPACING
import com.veltario.filter.filteradapter.FilterElementKey.TYPE
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.elements.Count
import com.veltario.filter.filteradapter.elements.DoubleLineFilterElement
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.filter.filteradapter.elements.RangeFilterElement
import com.veltario.filter.filteradapter.elements.RoomsFilterElement
import com.veltario.filter.filteradapter.elements.SpacingElement
import com.veltario.filter.space.filteradapter.SearchFilterElementsFactory
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The space search: a flat filter becomes the flat request with its price, rooms, districts and
 * metro; and its filter rows show what is set.
 */
class SpaceSearchFilterTest {

    private val city = City(72, "Тюмень")

    private val filter = SpaceSearchFilter(
        address = Address(city, districts = listOf(District(5))),
        price = Range(1_000_000L, 3_000_000L),
        roomsCount = RoomsCount(two = true),
        metroStations = listOf(11L, 12L)
    )

    /** The profile is read only for "my objects", which this filter does not set. */
    @Suppress("UNCHECKED_CAST")
    private val profileInteractor = Proxy.newProxyInstance(
        ProfileInteractor::class.java.classLoader, arrayOf(ProfileInteractor::class.java)
    ) { _, method, _ -> error("unexpected ${method.name}") } as ProfileInteractor<CommonProfile>

    @Test
    fun `a flat filter becomes the flat request with its price, rooms, districts and metro`() {
        // No class is set on the filter, so this cast checks that the filter's default class
        // converts into the flat request.
        val request = filter.toTicketObjectsFilter(city, profileInteractor) as TicketObjectsFilter.Flat

        assertEquals(Range(1_000_000L, 3_000_000L), request.price)
        assertEquals(RoomsCount(two = true), request.numRooms)
        assertEquals(listOf(District(5)), request.address.districts)
        assertEquals(listOf(11L, 12L), request.metroStations)
    }

    @Test
    fun `the flat rows hold the price, rooms and metro set in the filter`() {
        val elements = object : FilterFactory() {
            // The order here maps to elements 0 to 4. SPACING yields the SpacingElement object,
            // and TYPE is a criterion this filter leaves empty.
            override val filterElements = mutableListOf(PRICE, ROOMS_WITH_STUDIO, SPACING, METRO_STATIONS, TYPE)
            override val factory = SearchFilterElementsFactory(filter, Options(title = null, autoCompleteNumberDigits = null), city)
        }.create()

        assertEquals(Range(1_000_000L, 3_000_000L), (elements[0] as RangeFilterElement).range)
        assertEquals(RoomsCount(two = true), (elements[1] as RoomsFilterElement).roomsCount)
        assertEquals(SpacingElement, elements[2])
        val metro = elements[3] as DoubleLineFilterElement
        // Count(2) is the number of metro stations set, 11 and 12, and a non-empty choice shows
        // the clear icon.
        assertEquals(Count(2), metro.selectedParam)
        assertTrue(metro.closeIconVisible)
        val types = elements[4] as DoubleLineFilterElement
        // Nothing is chosen for TYPE, so the count is zero and the clear icon stays hidden.
        assertEquals(Count(0), types.selectedParam)
        assertFalse(types.closeIconVisible)
    }
}

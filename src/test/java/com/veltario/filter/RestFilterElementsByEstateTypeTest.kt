/*
 * Builds old-client filter factories for flats and cottages over a SearchFilter and checks the
 * rows they create. criteria() takes the declared filterElements without the two spacing keys, and
 * rowKeys() takes the keys of the rows that create() actually builds; comparing the two lists
 * shows that each criterion yields its own row, in the declared order. The second test reads row
 * state back: switch checks, counts, chosen values, and whether the clear icon is shown.
 */
package com.veltario.filter

import com.core.models.data.filter.Address
import com.core.models.data.filter.City
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.MetroTimeType
import com.veltario.client.featuresold.searchfilter.factory.CottagesSaleFilterFactory
import com.veltario.client.featuresold.searchfilter.factory.FlatsSaleFilterFactory
import com.veltario.filter.filteradapter.FilterElementKey
import com.veltario.filter.filteradapter.FilterElementKey.*
import com.veltario.filter.filteradapter.FilterFactory
import com.veltario.filter.filteradapter.elements.Count
import com.veltario.filter.filteradapter.elements.DoubleLineFilterElement
import com.veltario.filter.filteradapter.elements.Options
import com.veltario.filter.filteradapter.elements.SwitcherFilterElement
import com.veltario.filter.filteradapter.elements.Value
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The REST search screen's rows for each estate type (the old client factories over the REST
 * SearchFilterElementsFactory): every listed criterion becomes its row, and the rows show the
 * REST filter's values.
 */
class RestFilterElementsByEstateTypeTest {

    /**
     * The factories' home city; a filter address in this same city counts as unchanged.
     */
    private val city = City(72, "Тюмень")
    /**
     * Options with no title and no digit limit for autocomplete.
     */
    private val options = Options(title = null, autoCompleteNumberDigits = null)

    /**
     * Rows without a key are dropped by mapNotNull, so only keyed rows are compared with the
     * declared criteria.
     */
    private fun FilterFactory.rowKeys(): List<FilterElementKey> = create().mapNotNull { it.key }
    private fun FilterFactory.criteria() = filterElements.filter { it != SPACING && it != BIG_SPACING }
    /**
     * first throws if no row has the key, which fails the test.
     */
    private fun FilterFactory.row(key: FilterElementKey) = create().first { it.key == key }

    @Test
    fun `flats and cottages show their own criteria as rows, none falls back to spacing`() {
        val flats = FlatsSaleFilterFactory(SearchFilter(address = Address(city)), options, city)
        val cottages = CottagesSaleFilterFactory(
            SearchFilter(`class` = EstateClass.COTTAGES, address = Address(city)), options, city
        )

        // List equality checks order as well as content.
        assertEquals(flats.criteria(), flats.rowKeys())
        assertEquals(cottages.criteria(), cottages.rowKeys())
        // Spot checks that keys specific to each estate type are among its rows.
        assertTrue(listOf(MULTILEVEL, HAS_BALCONY, FLOOR_NUMBER, WALL_GROUPS).all { it in flats.rowKeys() })
        assertTrue(listOf(IN_CITY, SURVEY, SQUARE_LAND, WALL_COTTAGES).all { it in cottages.rowKeys() })
        // Cottages get no floor-number row.
        assertFalse(FLOOR_NUMBER in cottages.rowKeys())
    }

    @Test
    fun `rows show the filter - switches, counts, the chosen metro time and a changed city`() {
        val other = City(1, "Москва")
        // The address city (1) differs from the factory's city (72), so the address row counts as
        // changed.
        val filter = SearchFilter(
            address = Address(other),
            multilevel = true,
            metroStations = listOf(3L, 5L),
            timeToMetro = MetroTimeType.TEN
        )
        val flats = FlatsSaleFilterFactory(filter, options, city)

        // The multilevel switch mirrors multilevel = true; the balcony switch, left unset, is off.
        assertTrue((flats.row(MULTILEVEL) as SwitcherFilterElement).isChecked)
        assertFalse((flats.row(HAS_BALCONY) as SwitcherFilterElement).isChecked)
        val metro = flats.row(METRO_STATIONS) as DoubleLineFilterElement
        // Two chosen stations are shown as Count(2), not as names.
        assertEquals(Count(2), metro.selectedParam)
        // A row with a selection shows its clear icon.
        assertTrue(metro.closeIconVisible)
        // The chosen metro time is shown as a Value holding that one choice.
        assertEquals(Value(listOf(MetroTimeType.TEN)), (flats.row(TIME_TO_METRO_STATION) as DoubleLineFilterElement).selectedParam)
        assertTrue((flats.row(ADDRESS) as DoubleLineFilterElement).closeIconVisible)

        val plain = FlatsSaleFilterFactory(SearchFilter(address = Address(city)), options, city)
        // With the factory's own city and no metro time, neither row shows a clear icon.
        assertFalse((plain.row(ADDRESS) as DoubleLineFilterElement).closeIconVisible)
        assertFalse((plain.row(TIME_TO_METRO_STATION) as DoubleLineFilterElement).closeIconVisible)
    }
}

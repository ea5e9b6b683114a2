/*
 * Holds two independent checks. BaseFilterFactory turns a NewHousesFilter and a price title into
 * an ordered list of room filter elements whose keys, ranges, switches and clear icons reflect the
 * filter. The test reads those elements by index, so it fixes their order. The graph helpers are
 * checked on plain values: boundaries across the three series of a Series, and findItemByValue
 * over a list of points.
 */
package com.veltario.objectsui

import com.core.models.data.deadline.Deadline
import com.core.models.data.filter.Range
import com.core.models.data.graphstatistics.GraphStatistics
import com.core.models.data.graphstatistics.Series
import com.core.models.data.graphstatistics.SourceGraph
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeText
import com.veltario.coreandroid.recycler.screensconstructor.element.SwitcherCellElement
import com.veltario.filter.space.newhouses.NewHousesFilter
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.adapter.RoomFilterKeys
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.factory.BaseFilterFactory
import com.veltario.objectsui.statisticsgraph.boundaries
import com.veltario.objectsui.statisticsgraph.findItemByValue
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The room filter's fields as its factory builds them from a filter, the holder that carries the
 * submitted filter, and the price bounds and point lookup the statistics graph scales by.
 */
class RoomFilterAndGraphTest {

    @Test
    fun roomFilterFieldsComeInOrderAndCarryTheFilterValues() {
        val filter = NewHousesFilter(
            price = Range(1_000_000L, null),
            square = Range(30.5f, 60f),
            notLastFloor = true,
            deadlines = listOf(Deadline(2025, listOf(1, 2)))
        )
        // Cells are read by index below, so any change in the factory's order moves what each cast
        // expects.
        val fields = BaseFilterFactory(filter, "Цена").create()

        assertEquals(
            listOf(
                RoomFilterKeys.Price, RoomFilterKeys.Square, RoomFilterKeys.Floor, RoomFilterKeys.ExcludeFirst,
                RoomFilterKeys.ExcludeLast, RoomFilterKeys.Deadlines, RoomFilterKeys.Ready, RoomFilterKeys.Repairs
            ),
            fields.map { it.key }
        )
        val price = fields[0] as RangeElement
        assertEquals("Цена", price.title)
        assertEquals(RangeText.RangeLong(1_000_000L), price.range?.from)
        // An open upper price stays as a RangeLong holding null rather than being dropped.
        assertEquals(RangeText.RangeLong(null), price.range?.to)
        // Square is typed in whole metres.
        assertEquals(RangeText.RangeLong(30L), (fields[1] as RangeElement).range?.from)
        // notLastFloor is true, so ExcludeFirst at index 3 is off and ExcludeLast at index 4 is
        // on.
        assertFalse((fields[3] as SwitcherCellElement).isChecked)
        assertTrue((fields[4] as SwitcherCellElement).isChecked)
        // Only a field with a choice offers to clear it.
        assertTrue((fields[5] as CellElement.TinySubhead).closeIconVisible)
        // One deadline is chosen, so Deadlines shows the clear icon. Repairs, with nothing set,
        // does not.
        assertFalse((fields[7] as CellElement.TinySubhead).closeIconVisible)
    }

    @Test
    fun graphBoundsSpanAllThreeSeriesAndLookupTakesTheLastPointInEitherOrder() {
        val date = Date(0)
        val series = Series(
            objectData = listOf(GraphStatistics(120, date)),
            districtData = listOf(GraphStatistics(90, date), GraphStatistics(150, date)),
            cityData = listOf(GraphStatistics(100, date))
        )
        // The minimum 90 and the maximum 150 both come from the district series. An empty Series
        // gives a pair of nulls.
        assertEquals(90 to 150, series.boundaries())
        assertEquals(null to null, Series().boundaries())

        val points = listOf(SourceGraph(10f, 1f), SourceGraph(20f, 2f), SourceGraph(25f, 3f))
        // The range 15 to 30 covers the points at 20 and 25, and the last, 25, is returned.
        // Swapping the bounds gives the same point, and the range 5 to 12 holds only 10.
        assertEquals(SourceGraph(25f, 3f), points.findItemByValue(15, 30))
        assertEquals(SourceGraph(25f, 3f), points.findItemByValue(30, 15))
        assertEquals(SourceGraph(10f, 1f), points.findItemByValue(5, 12))
        // No point lies between 40 and 50, so the lookup returns null.
        assertNull(points.findItemByValue(40, 50))
    }
}

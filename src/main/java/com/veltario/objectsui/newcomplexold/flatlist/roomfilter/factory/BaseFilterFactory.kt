/*
 * Turns one NewHousesFilter into the ordered list of screen elements that make up the room filter
 * form. create reads the filter afresh on every call and keeps no state of its own, so calling it
 * again after the filter changes gives a matching list. The only other input is the price title
 * passed to the constructor.
 */
package com.veltario.objectsui.newcomplexold.flatlist.roomfilter.factory

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.Range
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeFormatStyle
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeText
import com.veltario.coreandroid.recycler.screensconstructor.element.SwitcherCellElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue
import com.veltario.filter.newhouses.NewHousesFilter
import com.veltario.objectsui.R
import com.veltario.objectsui.newcomplex.flatlist.roomfilter.adapter.RoomFilterKeys

/**
 * The room filter's fields filled from the filter: price, square and floor ranges, the two floor
 * switches, the deadlines (with a clear icon once some are chosen), the ready switch and the
 * repairs.
 */
class BaseFilterFactory(
    private val filter: NewHousesFilter,
    private val priceTitle: String
) {

    /**
     * Elements always come out in this order: price, square, floor, the exclude-first and
     * exclude-last switches, deadlines, ready, repairs. Range bounds pass through unchanged, so an
     * unset bound stays null; the square bounds reach Long through a null-safe call. Price takes
     * its title from the constructor string and the others from resources, and floors use the
     * unformatted style. The deadlines counter sums the quarters of all deadlines, so deadlines
     * with 2 and 3 quarters show 5. Its close icon shows whenever the list has entries, even if
     * that sum is 0.
     */
    fun create(): List<ScreenElement> = listOf(
        RangeElement.LongNumber(
            key = RoomFilterKeys.Price,
            title = priceTitle,
            range = Range(RangeText.RangeLong(filter.price.from), RangeText.RangeLong(filter.price.to)),
            formatStyle = RangeFormatStyle.LONG
        ),
        RangeElement.LongNumber(
            key = RoomFilterKeys.Square,
            titleRes = R.string.shared_square_heading,
            range = Range(
                RangeText.RangeLong(filter.square.from?.toLong()),
                RangeText.RangeLong(filter.square.to?.toLong())
            ),
            formatStyle = RangeFormatStyle.LONG
        ),
        RangeElement.LongNumber(
            key = RoomFilterKeys.Floor,
            titleRes = R.string.shared_floor_simple,
            range = Range(RangeText.RangeLong(filter.floorNumber.from), RangeText.RangeLong(filter.floorNumber.to)),
            formatStyle = RangeFormatStyle.LONG_UNFORMATTED
        ),
        SwitcherCellElement(key = RoomFilterKeys.ExcludeFirst, isChecked = filter.excludeFirstFloor, title = R.string.shared_all_but_first),
        SwitcherCellElement(key = RoomFilterKeys.ExcludeLast, isChecked = filter.excludeLastFloor, title = R.string.shared_all_but_last),
        CellElement.TinySubhead(
            key = RoomFilterKeys.Deadlines,
            firstText = TextValue.TextRes(R.string.shared_deadline_simple),
            closeIconVisible = filter.deadlines.isNotEmpty(),
            secondText = TextValue.Count(filter.deadlines.sumOf { it.quarters.size })
        ),
        SwitcherCellElement(key = RoomFilterKeys.Ready, isChecked = filter.ready, title = R.string.shared_house_is_ready),
        CellElement.TinySubhead(
            key = RoomFilterKeys.Repairs,
            firstText = TextValue.TextRes(R.string.shared_repair),
            closeIconVisible = filter.repairs.isNotEmpty(),
            secondText = TextValue.Value(filter.repairs)
        )
    )
}

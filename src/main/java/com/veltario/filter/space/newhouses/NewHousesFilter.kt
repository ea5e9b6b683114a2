/*
 * Immutable set of new-house search criteria. Its defaults are empty id lists, ranges with both
 * bounds null, false flags and null types, so NewHousesFilter() with no arguments sets none of
 * them. As a data class, copy() can change one criterion at a time, and equals() compares every
 * field.
 */
package com.veltario.filter.space.newhouses

import com.core.models.data.deadline.Deadline
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.models.space.mnemonics.objects.Repair

import java.util.Date

data class NewHousesFilter (
        val newHouses: List<Long> = emptyList(),
        val newComplexIds: List<Long> = emptyList(),
        val buildersIds: List<Long> = emptyList(),
        val flatIds: List<Long> = emptyList(),
        val roomsCount: RoomsCount = RoomsCount(),
        val isStudio: Boolean = false,
        val price: Range<Long> = Range(null, null),
        val square: Range<Float> = Range(null, null),
        val floorNumber: Range<Long> = Range(null, null),
        val notFirstFloor: Boolean = false,
        val notLastFloor: Boolean = false,
        val ready: Boolean = false,
        val repairs: List<Repair> = emptyList(),
        val deadlines: List<Deadline> = emptyList(),
        val installment: Boolean = false,
        val fromBuilder: Boolean = false,
        val fromShareholder: Boolean = false,
        val fromContractor: Boolean = false,
        val withDiscount: Boolean = false,
        val squareKitchen: Range<Long> = Range(null, null),
        val floorsCount: Range<Long> = Range(null, null),
        val dateEnd: Range<Date> = Range(null, null),
        val types: List<ObjectType>? = null
)

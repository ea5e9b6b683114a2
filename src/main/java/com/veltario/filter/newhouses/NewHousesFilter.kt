package com.veltario.filter.newhouses

import com.core.models.data.deadline.Deadline
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.mnemonics.estate.NewComplexApartments
import com.core.models.mnemonics.estate.Repairs
import com.veltario.filter.SearchFilter

/**
 * The flats search inside new complexes (REST). Every default means "no restriction"; `excludeId`
 * is the flat left out of the results.
 */
data class NewHousesFilter(
    val roomsCount: RoomsCount = RoomsCount(),
    val isStudio: Boolean = false,
    val price: Range<Long?> = Range(null, null),
    val square: Range<Long?> = Range(null, null),
    val squareKitchen: Range<Long?> = Range(null, null),
    val floorNumber: Range<Long?> = Range(null, null),
    val floorsCount: Range<Long?> = Range(null, null),
    val excludeFirstFloor: Boolean = false,
    val excludeLastFloor: Boolean = false,
    val newHouses: List<Long> = emptyList(),
    val newComplexes: List<Long> = emptyList(),
    val repairs: List<Repairs> = emptyList(),
    val newComplexApartments: List<NewComplexApartments> = emptyList(),
    val deadlines: List<Deadline> = emptyList(),
    val ready: Boolean = false,
    val fromBuilder: Boolean = false,
    val fromShareholder: Boolean = false,
    val withDiscount: Boolean = false,
    val installment: Boolean = false,
    val excludeId: Long? = null
) {
    /** The flat criteria of a search filter. */
    constructor(filter: SearchFilter, excludeId: Long? = null) : this(
        roomsCount = filter.roomsCount,
        isStudio = filter.isStudio,
        price = filter.price,
        square = filter.square,
        squareKitchen = filter.squareKitchen,
        floorNumber = filter.floorNumber,
        floorsCount = filter.floorsCount,
        excludeFirstFloor = filter.firstFloor,
        excludeLastFloor = filter.lastFloor,
        newHouses = filter.newHouses,
        newComplexes = filter.newComplexes,
        repairs = filter.repairs,
        newComplexApartments = filter.newComplexApartments,
        deadlines = filter.deadlines,
        ready = filter.ready,
        fromBuilder = filter.fromBuilder,
        fromShareholder = filter.fromShareholder,
        withDiscount = filter.withDiscount,
        installment = filter.installment,
        excludeId = excludeId
    )
}

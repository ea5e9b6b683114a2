package com.veltario.objectsui.newcomplexold.flatlist.roomfilter

import com.jakewharton.rxrelay2.BehaviorRelay
import com.veltario.filter.newhouses.NewHousesFilter
import io.reactivex.Observable

/**
 * The room filter last submitted from the room filter screen, shared with the flats list that
 * binds it (bound once per scope; the filter screen binds the list's one).
 */
class RoomFilterHolder {

    private val roomFilter = BehaviorRelay.createDefault(NewHousesFilter())

    val roomFilterData: NewHousesFilter get() = roomFilter.value!!

    fun submitRoomFilterData(filter: NewHousesFilter) = roomFilter.accept(filter)

    fun observe(): Observable<NewHousesFilter> = roomFilter

    /**
     * True once any field differs from an empty filter.
     */
    fun isFilledFilterFields(): Boolean = roomFilterData != NewHousesFilter()
}

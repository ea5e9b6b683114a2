package com.veltario.objectsui.newcomplex.flatlist.roomfilter

import com.jakewharton.rxrelay2.BehaviorRelay
import com.veltario.filter.space.newhouses.NewHousesFilter
import io.reactivex.Observable

/**
 * The room filter last submitted from the room filter screen, shared with the flats list of the
 * same scope.
 */
class RoomFilterHolder {

    private val roomFilter = BehaviorRelay.createDefault(NewHousesFilter())

    fun getRoomFilterData(): NewHousesFilter = roomFilter.value!!

    fun submitRoomFilterData(filter: NewHousesFilter) = roomFilter.accept(filter)

    fun observe(): Observable<NewHousesFilter> = roomFilter
}

/*
 * Identifies each element of the room filter screen by key.
 */
package com.veltario.objectsui.newcomplex.flatlist.roomfilter.adapter

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * The fields of the flats list's room filter.
 */
sealed class RoomFilterKeys : ScreenElementKey {
    /**
     * Each key is an object, so only one instance exists and comparisons hold across rebuilt
     * element lists.
     */
    object Price : RoomFilterKeys()
    object Square : RoomFilterKeys()
    object Floor : RoomFilterKeys()
    object ExcludeFirst : RoomFilterKeys()
    object ExcludeLast : RoomFilterKeys()
    object Deadlines : RoomFilterKeys()
    object Ready : RoomFilterKeys()
    object Repairs : RoomFilterKeys()
}

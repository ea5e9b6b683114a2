package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterFragment

/**
 * Opened by the old flat list (objectsui newcomplexold), so it shows that list's room filter.
 */
class RoomFilterScreen(
    private val roomId: Long,
    private val listScopeName: String
) : DialogScreen() {

    override fun create(): DialogFragment = RoomFilterFragment.newInstance(roomId, listScopeName)
}

/*
 * Maps the remote-config string "start_tab" onto a BottomTabs entry by comparing it with the enum
 * names, ignoring case.
 */
package com.veltario.client.abtesting

import com.veltario.client.features.bottomtabs.BottomTabs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ABStartTab {

    private const val FEATURE_SWITCHER_TAB = "start_tab"

    fun getStartTab(): BottomTabs {
        val startTab = FirebaseRemoteConfig.getInstance().getString(FEATURE_SWITCHER_TAB)

        // A value such as "search" or "Search" matches SEARCH, and any string that names no entry
        // also falls back to SEARCH.
        return BottomTabs.values().find {
            it.name.equals(startTab, ignoreCase = true)
        } ?: BottomTabs.SEARCH
    }

}

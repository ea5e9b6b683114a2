package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.bonus.map.BonusMapFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * Opened from the companies list, the map's markers lead on to a company; opened from one company
 * they don't.
 */
class BonusMapScreen(
    private val ids: LongArray,
    private val fromList: Boolean
) : FragmentScreen() {

    override fun create(): Fragment = BonusMapFragment.newInstance(ids, clickableMarkers = fromList)
}

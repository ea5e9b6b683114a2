/*
 * Fragment destination for a new complex map; create passes the Long argument and filter-search
 * flag positionally to the map factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.objectsui.newcomplexmapold.NewComplexMapFragment

class NewComplexMapScreen(private val data: Long, private val isSearchByFilter: Boolean) : FragmentScreen() {
    override fun create(): Fragment = NewComplexMapFragment.newInstance(data, isSearchByFilter)
}

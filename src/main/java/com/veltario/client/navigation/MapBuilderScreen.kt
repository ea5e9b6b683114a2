/*
 * Fragment destination for a builder's map; create passes the id and the filter-search flag
 * positionally to the map fragment factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.objectsui.buildermapold.BuilderMapFragment

class MapBuilderScreen(
    private val id: Long,
    private val isSearchByFilter: Boolean
) : FragmentScreen() {
    override fun create(): Fragment = BuilderMapFragment.newInstance(
        id,isSearchByFilter
    )
}

/*
 * Describes a full-fragment destination that forwards views-based estate list parameters and a top
 * bar filter flag to the views map fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.core.models.data.estate.list.EstateListByViewsParameters
import com.veltario.client.features.tickets.internal.views.map.ViewsMapFragment
import com.veltario.client.smartnavigation.FragmentScreen

class ViewsMapScreen(
    private val params: EstateListByViewsParameters,
    private val isShowTopBarFilter: Boolean
): FragmentScreen() {
    /**
     * The flag is handed over under the name showTopBarFilter.
     */
    override fun create(): Fragment {
        return ViewsMapFragment.newInstance(
            params = params,
            showTopBarFilter = isShowTopBarFilter
        )
    }
}

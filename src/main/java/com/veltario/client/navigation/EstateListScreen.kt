/*
 * Opens an estate list built from the given parameters. Two flags control extra behaviour: whether
 * the filter button shows, which defaults to true, and whether the list was reached from a map,
 * which defaults to false.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.features.estatelist.EstateListFragment
import com.veltario.client.smartnavigation.FragmentScreen

class EstateListScreen(
    private val estateListParameters: EstateListParametersParcelable,
    private val isShowFilterButton: Boolean = true,
    private val isFromMap: Boolean = false
) : FragmentScreen() {

    override fun create(): Fragment {
        return EstateListFragment.newInstance(
            parameters = estateListParameters,
            showButtons = isShowFilterButton,
            isFromMap = isFromMap
        )
    }
}

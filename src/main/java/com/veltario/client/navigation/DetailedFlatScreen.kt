/*
 * Opens a flat's detail page. It stores the flat id, the display and origin flags and an analytics
 * event name, and passes each one to DetailedFlatFragment.newInstance by name. When the caller
 * omits realtorId, openFromLink or displayAnalyticEventName, the constructor defaults (-1, false
 * and an empty string) are what reach the fragment.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.detailedflat.DetailedFlatFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * Defaulted parameters sit before required ones. A caller that leaves out realtorId must therefore
 * name shouldDisplayNewComplex and isSearchByFilter.
 */
class DetailedFlatScreen(
    private val flatId: Long,
    private val realtorId: Long = -1,
    private val shouldDisplayNewComplex: Boolean,
    private val openFromLink: Boolean = false,
    private val isSearchByFilter: Boolean,
    private val displayAnalyticEventName: String = ""
) : FragmentScreen() {

    override fun create(): Fragment {
        return DetailedFlatFragment.newInstance(
            flatId = flatId,
            realtorId = realtorId,
            shouldDisplayNewComplex = shouldDisplayNewComplex,
            openFromLink = openFromLink,
            isSearchByFilter = isSearchByFilter,
            displayAnalyticEventName = displayAnalyticEventName
        )
    }
}

/*
 * Fragment destination for a new complex; create passes every stored value to the factory as a
 * named argument.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.newcomplex.NewComplexFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * Only the complex id and the filter flag must be given; house, realtor and ticket ids default to
 * -1 when omitted.
 */
class NewComplexScreen(
    private val newcomplexId: Long,
    private val newhouseId: Long = -1,
    private val realtorId: Long = -1,
    private val urlFromLink: String = "",
    private val ticketId: Long = -1,
    private val isSearchByFilter: Boolean
) : FragmentScreen() {
    override fun create(): Fragment =
        NewComplexFragment.newInstance(
            complexId = newcomplexId,
            houseId = newhouseId,
            realtorId = realtorId,
            url = urlFromLink,
            ticketId = ticketId,
            isSearchByFilter = isSearchByFilter
        )
}

/*
 * Fragment destination for the general plan view; create forwards scheme, complex id, filter flag
 * and city id to the fragment factory positionally, in that order.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.objectsui.newcomplex.genplan.GenplanFragment

class GenplanScreen(
    private val scheme: String,
    private val newComplexId: Long,
    private val isSearchByFilter: Boolean,
    private val cityId: Long
) : FragmentScreen() {
    override fun create(): Fragment = GenplanFragment.newInstance(
        scheme,
        newComplexId,
        isSearchByFilter,
        cityId
    )
}

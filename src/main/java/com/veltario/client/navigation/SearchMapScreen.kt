/*
 * Describes a full-fragment destination that forwards its parcelable estate list parameters
 * unchanged to the search map fragment's factory each time create is called.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.features.map.search.ClientSearchMapFragment
import com.veltario.client.smartnavigation.FragmentScreen

class SearchMapScreen(
    private val params: EstateListParametersParcelable
) : FragmentScreen() {
    override fun create(): Fragment {
        return ClientSearchMapFragment.newInstance(params)
    }
}

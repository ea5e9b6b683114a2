/*
 * Fragment destination for a new complex's flat list; the parcelable parameters captured at
 * construction are handed to the fragment's factory each time create runs.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.core.models.data.flat.list.FlatListParamsParcelable
import com.veltario.client.features.newcomplex.flatlist.FlatListFragment
import com.veltario.client.smartnavigation.FragmentScreen

class FlatsListNewComplexScreen(private val parameters: FlatListParamsParcelable) : FragmentScreen() {
    override fun create(): Fragment = FlatListFragment.newInstance(parameters)
}

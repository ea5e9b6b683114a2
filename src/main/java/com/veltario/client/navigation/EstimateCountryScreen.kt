/*
 * Opens the country-estate estimate result. The rootScreenTag given at construction is forwarded
 * to EstimateResultFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.menu.estimatecountryestate.EstimateResultFragment
import com.veltario.client.smartnavigation.FragmentScreen

class EstimateCountryScreen(private val rootScreenTag: String) : FragmentScreen() {

    override fun create(): Fragment = EstimateResultFragment.newInstance(rootScreenTag)
}

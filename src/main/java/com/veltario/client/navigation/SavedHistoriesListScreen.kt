/*
 * Builds the saved histories list fragment; the class holds no state, so all instances create it
 * alike.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.subscription.list.SavedHistoriesListFragment
import com.veltario.client.smartnavigation.FragmentScreen

class SavedHistoriesListScreen : FragmentScreen() {

    override fun create(): Fragment = SavedHistoriesListFragment.newInstance()
}

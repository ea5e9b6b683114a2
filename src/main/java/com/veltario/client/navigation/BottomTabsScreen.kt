/*
 * A fragment screen that builds the bottom-tabs container for the chosen tab and forwards
 * needOpenDefaultFragment, so newInstance also learns whether to open the default fragment.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.smartnavigation.FragmentScreen

class BottomTabsScreen(
    private val tab: BottomTabs,
    private val needOpenDefaultFragment: Boolean
) : FragmentScreen() {

    override fun create(): Fragment = BottomTabsFragment.newInstance(tab, needOpenDefaultFragment)
}

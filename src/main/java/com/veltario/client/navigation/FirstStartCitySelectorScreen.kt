/*
 * Shared destination for the first-start city selector; each create call builds a new fragment, so
 * the object holds no state.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.cityselector.firststartcityselector.FirstStartCitySelectorFragment
import com.veltario.client.smartnavigation.FragmentScreen

object FirstStartCitySelectorScreen : FragmentScreen() {
    override fun create(): Fragment = FirstStartCitySelectorFragment()
}

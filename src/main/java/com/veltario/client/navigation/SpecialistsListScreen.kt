/*
 * Declared as an object, so one shared instance serves every navigation; create returns the
 * specialists list fragment from its factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.specialistslist.SpecialistsListFragment
import com.veltario.client.smartnavigation.FragmentScreen

object SpecialistsListScreen : FragmentScreen() {
    override fun create(): Fragment {
        return SpecialistsListFragment.newInstance()
    }
}

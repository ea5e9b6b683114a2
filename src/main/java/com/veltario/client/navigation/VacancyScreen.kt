/*
 * Object destination, shared by every navigation, whose create returns the fragment built by
 * VacancyFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.vacancy.VacancyFragment
import com.veltario.client.smartnavigation.FragmentScreen

object VacancyScreen : FragmentScreen() {
    override fun create(): Fragment {
        return VacancyFragment.newInstance()
    }
}

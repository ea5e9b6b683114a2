/*
 * Declared as an object, so one shared screen instance routes to the settings fragment produced by
 * its factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.menu.settings.SettingsFragment
import com.veltario.client.smartnavigation.FragmentScreen

object SettingsScreen : FragmentScreen() {
    override fun create(): Fragment {
        return SettingsFragment.newInstance()
    }
}

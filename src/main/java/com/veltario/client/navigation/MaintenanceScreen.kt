/*
 * Shared destination for the maintenance screen; create constructs a new fragment directly each
 * time.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.maintenance.MaintenanceFragment
import com.veltario.client.smartnavigation.FragmentScreen

object MaintenanceScreen : FragmentScreen() {
    override fun create(): Fragment = MaintenanceFragment()
}

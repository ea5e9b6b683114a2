/*
 * Describes a parameterless full-fragment destination; each create call asks
 * ServiceCostClassFragment.newInstance for the fragment it shows.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.servicecost.ServiceCostClassFragment
import com.veltario.client.smartnavigation.FragmentScreen

class ServiceCostClassScreen: FragmentScreen() {
    override fun create(): Fragment {
        return ServiceCostClassFragment.newInstance()
    }
}

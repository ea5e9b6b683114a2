/*
 * Describes a full-fragment destination that carries the selected service class and forwards it as
 * the only argument to the description fragment's factory when created.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.servicecost.servicecostdescription.ServiceCostDescriptionFragment
import com.veltario.client.smartnavigation.FragmentScreen

class ServiceCostDescriptionScreen(
    private val selectedServiceClass: String
) : FragmentScreen() {
    override fun create(): Fragment {
        return ServiceCostDescriptionFragment.newInstance(
            selectedServiceClass = selectedServiceClass
        )
    }
}

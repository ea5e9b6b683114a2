/*
 * Describes a dialog destination that passes a selected service class, a filter value and a top
 * bar title into the benefits fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.servicecost.servicecostbenefits.ServiceCostBenefitsFragment
import com.veltario.client.smartnavigation.DialogScreen

/**
 * Only titleTopBar is required; the class and filter fall back to empty strings when the caller
 * leaves them out.
 */
class ServiceCostBenefitsScreen(
    private val selectedServiceClass: String = "",
    private val filterValue: String = "",
    private val titleTopBar: String
) : DialogScreen() {
    override fun create(): DialogFragment {
        return ServiceCostBenefitsFragment.newInstance(
            selectedServiceClass = selectedServiceClass,
            filterValue = filterValue,
            titleTopBar = titleTopBar
        )
    }
}

/*
 * Fragment destination for one mortgage program's details.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgage.program.MortgageProgramFragment
import com.veltario.client.smartnavigation.FragmentScreen

class MortgageProgramInfoScreen(
    private val id: Long,
    private val headerColor: String? = null,
    private val headerLogoUrl: String? = null,
    private val filterId: Long
) : FragmentScreen() {
    /**
     * orEmpty turns a null header colour or logo URL into an empty string, so the factory always
     * receives non-null strings.
     */
    override fun create(): Fragment = MortgageProgramFragment.newInstance(
        id,
        headerColor.orEmpty(),
        headerLogoUrl.orEmpty(),
        filterId
    )
}

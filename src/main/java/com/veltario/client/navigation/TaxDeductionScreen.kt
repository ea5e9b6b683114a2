/*
 * An object destination shared across navigations; create returns whatever
 * TaxDeductionFragment.newInstance builds, passing no arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.taxdeduction.TaxDeductionFragment
import com.veltario.client.smartnavigation.FragmentScreen

object TaxDeductionScreen : FragmentScreen() {
    override fun create(): Fragment {
        return TaxDeductionFragment.newInstance()
    }
}

/*
 * Fragment destination for the mortgage filter; it takes the base filter fragment's Arguments type
 * and passes it to this module's filter fragment factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgage.filter.MortgageFilterFragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.quararo.mortgageui.filter.BaseMortgageFilterFragment

class MortgageFilterScreen(
    private val data: BaseMortgageFilterFragment.Arguments
) : FragmentScreen() {
    override fun create(): Fragment = MortgageFilterFragment.newInstance(data)
}

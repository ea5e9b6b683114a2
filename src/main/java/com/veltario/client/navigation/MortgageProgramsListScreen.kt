/*
 * Fragment destination for the mortgage bank list; the base list fragment's Arguments are kept and
 * passed to this module's list fragment factory on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgage.banklist.MortgageBankListFragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.quararo.mortgageui.banklist.BaseMortgageBankListFragment

class MortgageProgramsListScreen(
    private val data: BaseMortgageBankListFragment.Arguments
) : FragmentScreen() {
    override fun create(): Fragment = MortgageBankListFragment.newInstance(data)
}

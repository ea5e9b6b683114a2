/*
 * Fragment destination for a bank with its mortgage programs; create hands bank id, filter id,
 * program id list and header colour to the factory positionally, in that order.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgage.bankwithprograms.MortgageBankWithProgramsFragment
import com.veltario.client.smartnavigation.FragmentScreen

class MortgageBankProgramsScreen(
    private val bankId: Long,
    private val filterId: Long,
    private val programsIds: List<Long>,
    private val headerColor: String
) : FragmentScreen() {
    override fun create(): Fragment = MortgageBankWithProgramsFragment.newInstance(
        bankId, filterId, programsIds, headerColor
    )
}

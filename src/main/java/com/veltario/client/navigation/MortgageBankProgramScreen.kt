/*
 * A fragment screen that opens one bank program. programId and specialistId are both Long, so
 * their order in the newInstance call must match what the fragment expects.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgageticket.bankprogram.MortgageBankProgramFragment
import com.veltario.client.smartnavigation.FragmentScreen

class MortgageBankProgramScreen(
    private val programId: Long,
    private val specialistId: Long
) : FragmentScreen() {
    override fun create(): Fragment = MortgageBankProgramFragment.newInstance(programId, specialistId)
}

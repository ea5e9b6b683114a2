/*
 * Describes a full-fragment destination holding a ticket id that create forwards to the analytic
 * fragment's newInstance factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.tickets.internal.analytic.TicketAnalyticFragment
import com.veltario.client.smartnavigation.FragmentScreen

class TicketAnalyticScreen(
    private val ticketId: Long
) : FragmentScreen() {
    override fun create(): Fragment {
        return TicketAnalyticFragment.newInstance(ticketId)
    }
}

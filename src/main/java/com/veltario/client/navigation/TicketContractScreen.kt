/*
 * Carries a contract id and a ticket id, both Long, and passes them by name to the contract
 * fragment's factory so they cannot be swapped.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractFragment
import com.veltario.client.smartnavigation.FragmentScreen

class TicketContractScreen(
    private val contractId: Long,
    private val ticketId: Long
) : FragmentScreen() {
    override fun create(): Fragment {
        return TicketContractFragment.newInstance(
            contractId = contractId,
            ticketId = ticketId
        )
    }
}

package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.tickets.preparedticket.PreparedTicketFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * Opens the ticket on its contract tab when isNeedContractTab; needToRefresh reloads it from the
 * server on opening.
 */
class PreparedTicketScreen(
    private val ticketId: Long?,
    private val isNeedContractTab: Boolean = false,
    private val needToRefresh: Boolean = false
) : FragmentScreen() {

    override fun create(): Fragment = PreparedTicketFragment.newInstance(ticketId, isNeedContractTab, needToRefresh)
}

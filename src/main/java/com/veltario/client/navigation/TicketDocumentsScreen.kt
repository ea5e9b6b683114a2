/*
 * Describes a full-fragment destination that forwards a prebuilt TicketDocumentsFragment.Arguments
 * value unchanged to that fragment's newInstance factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgageticket.ticketdocuments.TicketDocumentsFragment
import com.veltario.client.smartnavigation.FragmentScreen

class TicketDocumentsScreen(
    private val arguments: TicketDocumentsFragment.Arguments
) : FragmentScreen() {
    override fun create(): Fragment {
        return TicketDocumentsFragment.newInstance(arguments)
    }
}

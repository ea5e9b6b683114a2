/*
 * Picks one of three fragments for a ticket from its type id and the caller's ownership and legal
 * flags.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgageticket.MortgageTicketFragment
import com.veltario.client.features.tickets.detail.TicketFragment
import com.veltario.client.features.tickets.detail.documents.nonowner.TicketDocumentNonOwnerFragment
import com.veltario.client.smartnavigation.FragmentScreen

class TicketScreen(
    private val data: TicketFragment.Arguments,
    private val isTicketOwner: Boolean,
    private val isLegalTicket: Boolean
) : FragmentScreen() {
    override fun create(): Fragment {

        // Branch order matters: type "6" wins even for non-owners, otherwise non-owners get the
        // document view, and only owners reach TicketFragment with all of data. For example,
        // typeId "2" with isTicketOwner false yields TicketDocumentNonOwnerFragment. isLegalTicket
        // is read only in that non-owner branch.
        return when {
            // type "6" opens the mortgage ticket
            data.typeId == "6" ->
                MortgageTicketFragment.newInstance(data.ticketId)
            !isTicketOwner -> {
                TicketDocumentNonOwnerFragment.newInstance(
                    TicketDocumentNonOwnerFragment.Arguments(data.ticketId, isLegalTicket)
                )
            }
            else -> TicketFragment.newInstance(data)
        }
    }
}

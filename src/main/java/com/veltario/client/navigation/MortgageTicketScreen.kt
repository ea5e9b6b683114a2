/*
 * Fragment destination for a mortgage ticket, forwarding its id to the ticket fragment's factory
 * on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.mortgageticket.MortgageTicketFragment
import com.veltario.client.smartnavigation.FragmentScreen

class MortgageTicketScreen(private val id: Long) : FragmentScreen() {
    override fun create(): Fragment = MortgageTicketFragment.newInstance(id)
}

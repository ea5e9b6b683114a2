/*
 * Full fragment, not a dialog, showing the online mortgage ticket for the MortgageOnlineParams
 * given at construction.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.veltario.client.features.mortgageonline.ticket.MortgageTicketOnlineFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * Unlike the other mortgage screens here it extends FragmentScreen, not DialogScreen.
 */
class OnlineMortgageTicketScreen(
    private val params: MortgageOnlineParams
) : FragmentScreen() {

    override fun create(): Fragment = MortgageTicketOnlineFragment.newInstance(params)
}

/*
 * Opens the sales service cost dialog for the ticket whose id, non-null here, is given at
 * construction.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.costsalesservices.SalesServiceCostFragment
import com.veltario.client.smartnavigation.DialogScreen

class SalesServiceCostScreen(
    private val ticketId: Long
) : DialogScreen() {

    override fun create(): DialogFragment = SalesServiceCostFragment.newInstance(ticketId)
}

package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.tickets.create.CreateTicketFragment
import com.veltario.client.features.tickets.create.CreateTicketParamsParcelable
import com.veltario.client.smartnavigation.DialogScreen

/**
 * Opens ticket creation as a dialog destination. The CreateTicketParamsParcelable given at
 * construction is handed as-is to CreateTicketFragment.newInstance each time create runs.
 */
class CreateTicketScreen(
    private val params: CreateTicketParamsParcelable
) : DialogScreen() {

    override fun create(): DialogFragment = CreateTicketFragment.newInstance(params)
}

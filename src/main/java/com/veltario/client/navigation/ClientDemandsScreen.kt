/*
 * A dialog screen that opens a ticket's client demands, passing the numeric ticketId and then the
 * string typeId to newInstance, in that order.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.tickets.internal.demands.ClientDemandsFragment
import com.veltario.client.smartnavigation.DialogScreen

class ClientDemandsScreen(
    private val ticketId: Long,
    private val typeId: String
) : DialogScreen() {

    override fun create(): DialogFragment = ClientDemandsFragment.newInstance(ticketId, typeId)
}

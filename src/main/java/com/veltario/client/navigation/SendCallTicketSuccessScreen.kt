/*
 * Describes a dialog destination that passes deal type, ticket id, screen tag and transition flag
 * to the success fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.core.stuffs.string.empty
import com.veltario.client.features.tickets.sendticketsuccess.SendTicketSuccessFragment
import com.veltario.client.smartnavigation.DialogScreen

class SendCallTicketSuccessScreen(
    private val dealType: String,
    private val ticketId: Long,
    private val screenTag: String = String.empty(),
    private val isTransitionToTicket: Boolean = false
) : DialogScreen() {
    /**
     * The ticket id is handed over under the factory's leadId parameter; if omitted, screenTag
     * falls back to String.empty() and isTransitionToTicket to false.
     */
    override fun create(): DialogFragment {
        return SendTicketSuccessFragment.newInstance(
            dealType = dealType,
            leadId = ticketId,
            screenTag = screenTag,
            isTransitionToTicket = isTransitionToTicket
        )
    }
}

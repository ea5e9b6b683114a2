/*
 * Dialog destination whose create builds the feedback dialog, passing the ticket type and message
 * through unchanged.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.core.stuffs.string.empty
import com.veltario.client.data.tickets.TicketTypes
import com.veltario.client.features.feedback.FeedbackFragment
import com.veltario.client.smartnavigation.DialogScreen

/**
 * As a data class, two screens with equal fields compare equal; ticketType defaults to ANOTHER.
 */
data class FeedbackScreen(
    val ticketType: TicketTypes = TicketTypes.ANOTHER,
    val message: String = String.empty()
) : DialogScreen() {
    override fun create(): DialogFragment = FeedbackFragment.newInstance(ticketType, message)
}

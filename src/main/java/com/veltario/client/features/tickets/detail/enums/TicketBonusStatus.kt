/*
 * Maps each bonus status to the string resource that describes bonus availability for that status.
 */
package com.veltario.client.features.tickets.detail.enums

import androidx.annotation.StringRes
import com.veltario.client.R

enum class TicketBonusStatus(
    @StringRes val descriptionRes: Int
) {
    OPEN(R.string.ticket_bonuses_available_after_deal),
    CLOSED(R.string.ticket_bonuses_available_if_success_deal),
    CLOSED_WITH_SUCCESS(R.string.ticket_presenting_bonuses_from_veltario);
}

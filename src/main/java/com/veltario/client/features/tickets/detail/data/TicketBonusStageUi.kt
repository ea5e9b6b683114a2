/*
 * Holds the bonus stage state and compares two instances by full data-class equality, so the
 * private status also counts; getPayload always returns null.
 */
package com.veltario.client.features.tickets.detail.data

import com.veltario.client.features.tickets.detail.enums.TicketBonusStatus

data class TicketBonusStageUi(
    private val status: TicketBonusStatus,
    val isSecurityBonusesAvailable: Boolean,
    val isLoyaltyBonusesAvailable: Boolean
) : TicketStageUi {
    override fun isContentTheSame(other: TicketStageUi): Boolean =
        other is TicketBonusStageUi && this == other

    override fun getPayload(other: TicketStageUi): Any? = null
}

/*
 * Holds the deal stage state; its content matches another deal stage only when both criteria lists
 * are equal in order, and getPayload always returns null.
 */
package com.veltario.client.features.tickets.detail.data

import com.veltario.client.features.tickets.detail.enums.StageDealCriteria

data class TicketDealStageUi(
    val criteria: List<StageDealCriteria>
) : TicketStageUi {
    override fun isContentTheSame(other: TicketStageUi): Boolean =
        other is TicketDealStageUi && criteria == other.criteria

    override fun getPayload(other: TicketStageUi): Any? = null
}

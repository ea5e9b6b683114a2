/*
 * Holds the search-buyers stage state with its shows counts and an analytics flag; any two
 * instances count as the same content, and getPayload always returns null.
 */
package com.veltario.client.features.tickets.detail.data

import com.veltario.client.data.network.tickets.shows.ShowsCountData

data class TicketSearchBuyersStageUi(
    val showsCount: ShowsCountData,
    val ticketHasAnalytic: Boolean
) : TicketStageUi {
    override fun isContentTheSame(other: TicketStageUi): Boolean =
        other is TicketSearchBuyersStageUi

    override fun getPayload(other: TicketStageUi): Any? = null
}

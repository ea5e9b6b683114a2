package com.veltario.client.data.network.tickets.reports

/**
 * Domain form of one advertising channel, with the same fields as AdvertResponse.
 */
class TicketAdvert(
    val weeksCount: Int,
    val title: String,
    val total: Int
)

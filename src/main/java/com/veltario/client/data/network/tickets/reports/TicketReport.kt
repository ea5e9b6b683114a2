package com.veltario.client.data.network.tickets.reports

/**
 * Call sites use named arguments, so the declaration order here, with listings before
 * advertsCount, does not affect them.
 */
data class TicketReport(
    val favorites: Int,
    val viewsTotal: Int,
    val showsPast: Int,
    val showsUpcoming: Int,
    val showsTotal: Int,
    val similarObjects: TicketSimilarObjects,
    val adverts: List<TicketAdvert>?,
    val advertCount: Int,
    val listings: Int,
    val advertsCount: Int
)

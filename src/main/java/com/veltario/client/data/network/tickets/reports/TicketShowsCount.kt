package com.veltario.client.data.network.tickets.reports

/**
 * Domain show counts. success is past shows and planned is upcoming ones.
 */
class TicketShowsCount(
    val success: Int,
    val planned: Int
)

/*
 * Domain lists of Long values for active, deposit and sold similar objects.
 */
package com.veltario.client.data.network.tickets.reports

class TicketSimilarObjects(
    val active: List<Long>,
    val deposit: List<Long>,
    val sold: List<Long>
)

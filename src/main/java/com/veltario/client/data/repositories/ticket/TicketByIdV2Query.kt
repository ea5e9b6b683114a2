/*
 * GET configuration callback that looks up a ticket by the given filter string and sends both
 * client flags as 1.
 */
package com.veltario.client.data.repositories.ticket

import network.dsl.GetRequestFactory
import network.dsl.QueriesBuilders

private class TicketByIdV2Query(private val filter: String) : (GetRequestFactory) -> Unit {

    override fun invoke(factory: GetRequestFactory) {
        QueriesBuilders(factory).apply {
            // Limit 1 with offset 0 returns at most the first ticket that matches the filter.
            to("limit", 1)
            to("offset", 0)
            to("filter", filter)
            to("all_client_doubles", 1)
            to("add_ries_client_tickets", 1)
        }
    }

}

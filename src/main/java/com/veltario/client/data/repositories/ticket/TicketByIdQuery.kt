package com.veltario.client.data.repositories.ticket

import network.dsl.GetRequestFactory
import network.dsl.QueriesBuilders

/***
 * @class TicketByIdQuery
 * implements of Lambda(GetRequestFactory.() -> Unit)
 * this type has constructor to pass args to this for using in after;
 * */
private class TicketByIdQuery(private val filter: String) : (GetRequestFactory) -> Unit {

    override fun invoke(factory: GetRequestFactory) {
        QueriesBuilders(factory).apply {
            // Limit 1 with offset 0 returns only the first ticket matching filter.
            to("limit", 1)
            to("offset", 0)
            to("filter", filter)
            // Both flags are sent as the number 1.
            to("all_client_doubles", 1)
            to("add_ries_client_tickets", 1)
        }
    }

}

/*
 * Builds a ticket query that selects only status and type_id, sets a limit of 10000, and sets the
 * same two flags to 1 as AllTicketsRequest.
 */
package com.veltario.client.data.repositories.ticket

import com.core.stuffs.network.select

import network.dsl.GetRequestFactory
import network.dsl.QueriesBuilders

internal object CountOfTicketsRequest : (GetRequestFactory) -> Unit {

    override fun invoke(request: GetRequestFactory) {
        with(QueriesBuilders(request)) {
            "select" to select("status", "type_id")
            "limit" to 10000
            "all_client_doubles" to 1
            "add_ries_client_tickets" to 1
        }
    }

}

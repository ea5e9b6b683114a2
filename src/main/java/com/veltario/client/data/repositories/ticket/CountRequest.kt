/*
 * Adds count set to 1 and the given filter, plus the same two flags at 1 as the list requests;
 * GetCountTypeToken has the matching Single<CountResponse> shape.
 */
package com.veltario.client.data.repositories.ticket

import network.dsl.GetRequestFactory
import network.dsl.QueriesBuilders

internal class CountRequest(private val filter: String) : (GetRequestFactory) -> Unit {

    override fun invoke(request: GetRequestFactory) {
        with(QueriesBuilders(request)) {
            "count" to 1
            "filter" to filter
            "all_client_doubles" to 1
            "add_ries_client_tickets" to 1
        }
    }
}

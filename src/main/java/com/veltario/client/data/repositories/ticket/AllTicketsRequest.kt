/*
 * Fills a GET request's query with paging, filter and ordering values for the ticket list, plus
 * two flags fixed at 1.
 */
package com.veltario.client.data.repositories.ticket

import com.core.stuffs.pagination.PaginationParams

import network.dsl.GetRequestFactory
import network.dsl.QueriesBuilders

internal class AllTicketsRequest(
    private val paginationParams: PaginationParams,
    private val filter: String,
    private val orderBy: String
) : (GetRequestFactory) -> Unit {

    override fun invoke(request: GetRequestFactory) {
        // Inside this block each string is a query parameter name and the right side its value;
        // paging comes from PaginationParams unchanged.
        with(QueriesBuilders(request)) {
            "limit" to paginationParams.limit
            "offset" to paginationParams.offset
            "filter" to filter
            "order_by" to orderBy
            "all_client_doubles" to 1
            "add_ries_client_tickets" to 1
        }
    }
}

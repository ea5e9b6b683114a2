/*
 * Builds the GET query for one page of views. It sets "with" from TicketRepository.withObject,
 * takes limit and offset from the pagination parameters, and sends a filter built from the
 * optional object ids.
 */
package com.veltario.client.data.repositories.ticket

import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.data.network.tickets.shows.ViewsFilter

import network.dsl.GetRequestFactory
import network.dsl.QueriesBuilders

/***
 * @class ViewsQuery
 * implements of Lambda(GetRequestFactory.() -> Unit)
 * this type has constructor to pass args to this for using in after;
 * */
private class ViewsQuery(
    private val paginationParams: PaginationParams,
    private val viewsFilter: ViewsFilter
) : (GetRequestFactory) -> Unit {

    override fun invoke(factory: GetRequestFactory) {
        QueriesBuilders(factory).apply {
            val pagination = paginationParams
            val filter = viewsFilter

            to("with", TicketRepository.withObject)

            // Limit and offset are passed through unchanged; for example, limit 20 with offset 40
            // requests the third page of twenty.
            to("limit", pagination.limit)
            to("offset", pagination.offset)

            val filterBuilder = FilterBuilder().apply {
                // When objectIds is null, no object_id condition is added, but the filter
                // parameter is still sent with whatever the empty builder produces.
                filter.objectIds?.let {
                    inLongList("object_id", it)
                }
            }

            to("filter", filterBuilder.build())
        }
    }

}

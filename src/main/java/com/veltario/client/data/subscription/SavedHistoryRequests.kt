package com.veltario.client.data.subscription

import com.core.stuffs.network.OrderBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.searchhistory.data.SearchHistory
import network.dsl.GetRequestFactory
import network.dsl.PutRequestFactory
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

/** A page of saved searches, newest viewed first (as the history list), narrowed by [filter] when given. */
internal fun GetRequestFactory.getFromNetworkRequest(paginationParams: PaginationParams, filter: String) {
    val queries = QueriesBuilders(this)
    queries.to("limit", paginationParams.limit)
    queries.to("offset", paginationParams.offset)
    queries.to("order_by", OrderBuilder().apply { by("last_viewed", OrderBuilder.Ordering.DESC) }.build())
    if (filter.isNotEmpty()) queries.to("filter", filter)
}

/** The entry's alerts and whether it is a saved search ("saved") or plain history ("history"). */
internal fun PutRequestFactory.updateInNetworkRequest(history: SearchHistory) {
    jsonBody(history.toUpdateRequest())
}

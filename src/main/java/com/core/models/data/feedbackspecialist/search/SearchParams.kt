/*
 * Paging and ordering for a feedback search, serialized by Gson as offset, limit and a non-null
 * list of order entries.
 */
package com.core.models.data.feedbackspecialist.search

import com.google.gson.annotations.SerializedName

data class SearchParams(

    @SerializedName("offset")
    val offset: Int,

    @SerializedName("limit")
    val limit: Int,

    @SerializedName("orders")
    val orders: List<OrdersItem>

)

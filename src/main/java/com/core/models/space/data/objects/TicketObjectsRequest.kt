package com.core.models.space.data.objects

import com.core.models.data.network.space.SpaceRequestBody
import com.core.models.space.data.common.order.OrderRequest
import com.core.models.space.data.objects.filter.TicketObjectsFilterRequest
import com.google.gson.annotations.SerializedName

/**
 * Body of the ticket objects list call: the filter, one page and the order (same keys as
 * HousingComplexesListRequest).
 */
class TicketObjectsRequest(
    @SerializedName("filter")
    private val filter: TicketObjectsFilterRequest,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("offset")
    private val offset: Int,
    @SerializedName("orders")
    private val order: List<OrderRequest.Object>
) : SpaceRequestBody()

package com.veltario.models.data.newcomplex

import com.core.models.data.feedbackspecialist.search.OrdersItem
import com.core.models.data.network.space.SpaceRequestBody
import com.core.models.space.data.objects.filter.TicketObjectsFilterRequest
import com.google.gson.annotations.SerializedName

/**
 * Body of the housing complexes list call with plain orders (same keys as HousingComplexesListRequest).
 */
class HousingComplexesRequest(
    @SerializedName("filter")
    private val objectsFilter: TicketObjectsFilterRequest,
    @SerializedName("limit")
    private val limit: Int? = null,
    @SerializedName("offset")
    private val offset: Int? = null,
    @SerializedName("orders")
    private val orders: List<OrdersItem>
) : SpaceRequestBody()

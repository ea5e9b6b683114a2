/*
 * Describes the JSON body for a housing complex list request; Gson writes each field under the
 * name given in its SerializedName. onlyPhotoPaths defaults to true and
 * withConstructionProgressPhotos defaults to false. limit and offset default to null, and with
 * Gson's default settings null fields are left out, so the paging keys appear only when set.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.network.space.SpaceRequestBody
import com.core.models.space.data.common.order.OrderRequest
import com.core.models.space.data.objects.filter.TicketObjectsFilterRequest
import com.google.gson.annotations.SerializedName

/**
 * filter and orders have no defaults and must always be given; all fields are private, so their
 * values are only read through serialization.
 */
class HousingComplexesListRequest(
    @SerializedName("filter")
    private val filter: TicketObjectsFilterRequest,
    @SerializedName("onlyPhotoPaths")
    private val onlyPhotoPaths: Boolean? = true,
    @SerializedName("withConstructionProgressPhotos")
    private val withConstructionProgressPhotos: Boolean? = false,
    @SerializedName("limit")
    private val limit: Int? = null,
    @SerializedName("offset")
    private val offset: Int? = null,
    @SerializedName("orders")
    private val orders: List<OrderRequest.NewComplex>
) : SpaceRequestBody()

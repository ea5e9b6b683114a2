/*
 * Request body that asks for general plans by housing complex ids and search text, with optional
 * paging and required ordering, written by Gson under the SerializedName keys.
 */
package com.veltario.models.data.newcomplex.actionsdiscount

import com.core.models.data.network.space.SpaceRequestBody
import com.core.models.space.data.common.order.OrderRequest
import com.google.gson.annotations.SerializedName

class GeneralPlansRequest constructor(
    @SerializedName("housingComplexIds")
    private val housingComplexIds: List<Long>?,
    @SerializedName("fields")
    private val fields: List<String> = listOf(
        "id",
        "name",
        "projectDeclarationLink"
    ),
    @SerializedName("search")
    private val search: String?,
    @SerializedName("limit")
    private val limit: Int? = null,
    @SerializedName("offset")
    private val offset: Int? = null,
    @SerializedName("orders")
    private val orders: List<OrderRequest>
) : SpaceRequestBody()

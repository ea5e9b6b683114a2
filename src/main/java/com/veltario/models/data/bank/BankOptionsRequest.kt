/*
 * Options for a bank query: a requested field list, a limit/offset page window, sort orders, and a
 * flag for whether deleted banks are included.
 */
package com.veltario.models.data.bank

import com.core.models.data.network.space.SpaceOrdersRequest
import com.google.gson.annotations.SerializedName

data class BankOptionsRequest(
    @SerializedName("fields") private val fields: List<String>,
    @SerializedName("limit") private val limit: Int,
    @SerializedName("offset") private val offset: Int,
    @SerializedName("orders") private val orders: SpaceOrdersRequest,
    @SerializedName("withDeletedBanks") private val withDeletedBanks: Boolean,
)

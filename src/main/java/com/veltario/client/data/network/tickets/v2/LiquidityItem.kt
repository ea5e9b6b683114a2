/*
 * Gson model for one liquidity entry; every field, including value and max_value, stays a nullable
 * string with no parsing here.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class LiquidityItem(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("object_id") val objectId: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("max_value") val maxValue: String?
)

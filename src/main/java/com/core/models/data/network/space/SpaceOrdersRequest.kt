/*
 * Sort order for requests: a field name and an integer direction, under the Gson keys shown.
 */
package com.core.models.data.network.space

import com.google.gson.annotations.SerializedName

data class SpaceOrdersRequest(
    @SerializedName("field")
    private val field: String,

    @SerializedName("direction")
    private val direction: Int
)

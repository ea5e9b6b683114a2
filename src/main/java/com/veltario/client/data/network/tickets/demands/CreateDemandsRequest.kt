/*
 * Gson request body that pairs a search filter with a name and a class, sent under the keys
 * filter, name and class.
 */
package com.veltario.client.data.network.tickets.demands

import com.veltario.filter.SearchFilterRequest
import com.google.gson.annotations.SerializedName

class CreateDemandsRequest(
    @SerializedName("filter")
    val filter: SearchFilterRequest,
    @SerializedName("name")
    val demandName: String,
    @SerializedName("class")
    val estateClass: String
)

/*
 * Gson model of one rating entry, keyed by id and object_id; result remains unparsed nullable
 * text.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class RatingsItem(
    @SerializedName("result") val result: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("object_id") val objectId: String?
)

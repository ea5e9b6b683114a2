/*
 * Generic Gson pair of a nullable name and string id.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class NameIdData(
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?
)

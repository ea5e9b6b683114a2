/*
 * Gson model linking a parent ticket's type_id string to its TypeResponse.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

class ParentTicket(
    @SerializedName("type_id") val typeId: String,
    @SerializedName("type") val type: TypeResponse
)

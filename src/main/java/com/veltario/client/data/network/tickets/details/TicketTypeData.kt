/*
 * Nullable type id and type name, both strings, read by Gson from type_id and type_name.
 */
package com.veltario.client.data.network.tickets.details

import com.google.gson.annotations.SerializedName

class TicketTypeData(
    @SerializedName("type_id")
    val typeId: String?,
    @SerializedName("type_name")
    val typeName: String?
)

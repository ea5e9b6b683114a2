/*
 * Gson maps JSON keys type_name and type_id here; only typeId is declared nullable.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class TypeResponse(
        @SerializedName("type_name")
        val typeName: String,

        @SerializedName("type_id")
        val typeId: String?
)

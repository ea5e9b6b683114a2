/*
 * Reply for a created user ticket in which every field is nullable; detail stays a raw JSON
 * string, while UserTicketData receives it already parsed as an object.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

class CreateUserTicketData(
    @SerializedName("active") val isActive: Int?,
    @SerializedName("client_id") val clientId: Int?,
    @SerializedName("date_created") val dateCreated: String?,
    //detailsJson содержит json строку, которую нужно отдельно парсить в TicketDetails
    @SerializedName("detail") val detailsJson: String?,
    val id: Int?,
    @SerializedName("ries_id") val riesId: String?,
    @SerializedName("type_id") val typeId: String?,
)

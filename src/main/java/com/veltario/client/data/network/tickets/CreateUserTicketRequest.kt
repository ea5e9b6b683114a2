package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, so every key appears in the request body.
 */
class CreateUserTicketRequest(
    @SerializedName("client_id") val clienId: String,
    //detailsJson содержит json строку, которую нужно отдельно парсить в TicketDetails
    @SerializedName("detail") val detailsJson: String,
    @SerializedName("ries_id") val riesId: String,
    @SerializedName("type_id") val typeId: String
)

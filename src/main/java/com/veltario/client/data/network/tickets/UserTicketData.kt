/*
 * User ticket as read from the server in which every field is nullable; unlike
 * CreateUserTicketData, detail is parsed straight into TicketDetailsData and ids are Long.
 */
package com.veltario.client.data.network.tickets

import com.veltario.client.data.network.tickets.details.TicketDetailsData
import com.google.gson.annotations.SerializedName

/**
 * Because result is Any?, Gson fills it with whatever JSON value arrives.
 */
class UserTicketData(
    @SerializedName("active") val isActive: Int?,
    @SerializedName("client_id") val clientId: Long?,
    @SerializedName("date_closed") val dateClosed: String?,
    @SerializedName("date_created") val dateCreated: String?,
    @SerializedName("detail") val details: TicketDetailsData?,
    val id: Long?,
    val result: Any?,
    @SerializedName("ries_id") val riesId: Long?,
    @SerializedName("type_id") val typeId: Long?
)

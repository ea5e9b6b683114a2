/*
 * Ticket request tied to a client id with a required type id and message; unlike
 * CreateTicketRequest it carries no phone.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

class CreateUsersTicketRequest(
    @SerializedName("city_id") val cityId: Long?,
    val message: String,
    @SerializedName("type_id") val typeId: String,
    val source: String? = "Client_Mobile_APP",
    @SerializedName("client_id") val clientId: Long?,
    @SerializedName("mortgage_programs") val ticketMortgagePrograms: List<Any>?
)

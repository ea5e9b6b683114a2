/*
 * Ticket request in which phone and message are required, source defaults to Client_Mobile_APP but
 * may be set to null, and mortgage programs are an untyped list.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

class CreateTicketRequest(
    @SerializedName("city_id") val cityId: Long?,
    @SerializedName("phone") val phone: String,
    @SerializedName("message") val message: String,
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("source") val source: String? = "Client_Mobile_APP",
    @SerializedName("mortgage_programs") val ticketMortgagePrograms: List<Any>?
)

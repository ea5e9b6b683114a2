/*
 * Gson model of a ticket's client. Only fio is renamed, so the JSON key for the client id is
 * literally clientId.
 */
package com.veltario.client.data.network.communicative

import com.google.gson.annotations.SerializedName

class CommunicativeTicketClientData(
    val clientId: String?,
    @SerializedName("fio")
    val fullName: String?,
    val id: String?,
)

/*
 * Gson model linking a ticket to its client. The client id appears both inline, under client_id,
 * and inside the nested client object.
 */
package com.veltario.client.data.network.communicative

import com.google.gson.annotations.SerializedName

class CommunicativeTicketData(
    val client: CommunicativeTicketClientData?,
    @SerializedName("client_id")
    val clientId: String?,
    @SerializedName("ticket_id")
    val ticketId: String?,
)

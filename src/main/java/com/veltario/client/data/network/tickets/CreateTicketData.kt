/*
 * Created ticket reply: ticket id arrives as a number, type id as a string.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

class CreateTicketData(
    @SerializedName("ticket_id") val ticketId: Long,
    @SerializedName("type_id") val typeId: String
)

/*
 * Maps a child ticket's string ids from the server into the numeric ChildTicketInfo model.
 */
package com.veltario.client.data.network.tickets

import com.core.models.data.ticket.client.ChildTicketInfo
import com.google.gson.annotations.SerializedName

class ChildTicketResponse(
    @SerializedName("ticket_id") val ticketId: String,
    @SerializedName("type_id") val typeId: String
){
    /**
     * Non-numeric ids make toLong or toInt throw NumberFormatException here.
     */
    fun toDomain(): ChildTicketInfo {
        return ChildTicketInfo(
            ticketId.toLong(),
            typeId.toInt()
        )
    }
}

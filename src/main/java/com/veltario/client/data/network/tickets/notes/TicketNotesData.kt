/*
 * Ticket note as parsed by Gson; every field is nullable, so a key absent from the JSON leaves it
 * null.
 */
package com.veltario.client.data.network.tickets.notes

import com.google.gson.annotations.SerializedName

class TicketNotesData(
    @SerializedName("created")
    val dateCreated: String?,
    val note: String?,
    @SerializedName("note_id")
    val noteId: String?,
    val readed: String?,
    val source: String?,
    @SerializedName("staff_id")
    val staffId: String?,
    @SerializedName("ticket_id")
    val ticketId: String?,
    val title: String?
)

/*
 * Request body for creating a ticket note; Gson writes staffId under the staff_id key.
 */
package com.veltario.client.data.network.tickets.notes

import com.google.gson.annotations.SerializedName

class CreateTicketNotesRequest(
    val note: String,
    @SerializedName("staff_id")
    val staffId: String,
    val title: String
)

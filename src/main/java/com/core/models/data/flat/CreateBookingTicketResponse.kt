package com.core.models.data.flat

import com.google.gson.annotations.SerializedName

class CreateBookingTicketResponse {

    @SerializedName("data")
    private lateinit var data: DataResponse

    /**
     * data is lateinit, so a reply without "data" throws here.
     */
    fun toDomain() = CreateBookingTicket(data.id)
}

/**
 * The "data" object of the reply: the id of the created ticket.
 */
class DataResponse(
    @SerializedName("id") val id: Long
)

/*
 * Parses counts of completed and planned shows and copies them unchanged into TicketShowsCount.
 */
package com.veltario.client.data.network.tickets.reports

import com.google.gson.annotations.SerializedName

class ShowsResponse(
    @SerializedName("success")
    val success: Int,
    @SerializedName("planned")
    val planned: Int
)  {
    fun toDomain(): TicketShowsCount = TicketShowsCount(
        success = success,
        planned = planned
    )
}

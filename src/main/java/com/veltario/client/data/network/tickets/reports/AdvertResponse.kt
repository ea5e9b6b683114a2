/*
 * Parses one advertising entry, reading the JSON name key into title, and converts it to
 * TicketAdvert.
 */
package com.veltario.client.data.network.tickets.reports

import com.google.gson.annotations.SerializedName

data class AdvertResponse(
    @SerializedName("weeks_cnt") val weeksCount: Int,
    @SerializedName("name") val title: String,
    @SerializedName("total") val total: Int
) {
    /**
     * Copies each field unchanged, with no checks.
     */
    fun toDomain(): TicketAdvert = TicketAdvert(
        weeksCount = weeksCount,
        title = title,
        total = total
    )
}

package com.veltario.client.data.network.tickets.reports

import com.core.stuffs.network.DataList
import com.google.gson.annotations.SerializedName

/**
 * Channel list plus an overall total. The list may be absent, and then it stays null in the domain
 * model.
 */
class AdvertsResponse(
    @SerializedName("by_mass_media") val byMassMedia: DataList<AdvertResponse>?,
    @SerializedName("total") val total: Int
) {
    fun toDomain(): TicketAdverts = TicketAdverts(
        byMassMedia = byMassMedia?.map { it.toDomain() },
        total = total
    )
}

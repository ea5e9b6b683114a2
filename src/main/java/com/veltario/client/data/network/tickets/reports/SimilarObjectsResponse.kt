/*
 * Parses three lists of Long values, active, deposit and sold, and hands them to
 * TicketSimilarObjects.
 */
package com.veltario.client.data.network.tickets.reports

import com.google.gson.annotations.SerializedName

class SimilarObjectsResponse(
    @SerializedName("active") val active: List<Long>,
    @SerializedName("deposit") val deposit: List<Long>,
    @SerializedName("sold") val sold: List<Long>
)  {
    /**
     * The same list instances are passed on.
     */
    fun toDomain(): TicketSimilarObjects = TicketSimilarObjects(
        active = active,
        deposit = deposit,
        sold = sold
    )
}

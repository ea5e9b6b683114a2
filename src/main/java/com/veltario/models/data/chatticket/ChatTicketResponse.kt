package com.veltario.models.data.chatticket

import com.google.gson.annotations.SerializedName

/** The answer of v1/echat/{id}/child-tickets: the ticket and the realtors of its child tickets. */
data class ChatTicketResponse(
    @SerializedName("typeId")
    private val typeId: Long,
    @SerializedName("staffId")
    private val staffId: Long,
    @SerializedName("lkId")
    private val lkId: Long?,
    @SerializedName("cityId")
    private val cityId: Long,
    @SerializedName("subTicketsStaffIds")
    private val subTicketsStaffIds: List<Long>?,
) {
    fun toDomain() = ChatTicket(typeId, staffId, lkId, cityId, subTicketsStaffIds.orEmpty())
}

package com.veltario.models.data.chatticket

/**
 * A ticket a chat is created for: its realtor (staffId), the realtors of its child tickets, the
 * client's account (lkId) and the ticket's type and city.
 */
data class ChatTicket(
    val typeId: Long,
    val staffId: Long,
    val lkId: Long?,
    val cityId: Long,
    val subTicketsStaffIds: List<Long>,
)

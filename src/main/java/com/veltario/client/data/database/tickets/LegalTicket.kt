/*
 * Holds one ticket's ids, type, status, creation date, other-side specialist and member type; only
 * typeId, created, staffOtherSide and userType can be read from outside.
 */
package com.veltario.client.data.database.tickets

import com.core.models.data.specialist.Specialist
import com.core.models.data.ticket.Status
import com.core.models.data.ticket.onlinecontract.MemberType
import java.util.Date

data class LegalTicket(
    private val ticketId: Long,
    private val clientId: Long,
    val typeId: Int?,
    private val typeName: String?,
    private val status: Status?,
    private val isClosedWithSuccess: Boolean,
    val created: Date?,
    private val isContractMember: Boolean,
    val staffOtherSide: Specialist?,
    val userType: MemberType
)

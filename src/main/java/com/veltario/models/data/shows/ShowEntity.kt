/*
 * Show record stored by ObjectBox, holding client, object, realtor and valuation details for one
 * ticket, plus the opposite side's completion flag and ticket.
 */
package com.veltario.models.data.shows

import com.veltario.models.data.shows.ticket.TicketInfo
import com.veltario.models.data.shows.valuation.ShowValuation

import io.objectbox.annotation.Entity

import java.util.Date

@Entity
data class ShowEntity (
    var id: Long,
    val tabStatus: Long,
    val isCompleted: Boolean? = null,
    val ticketId: Long,
    val ticketType: Long,
    val clientName: String? = null,
    val clientPhone: String? = null,
    val showDate: Date? = null,
    val note: String? = null,
    val objectTicketId: Long? = null,
    val housingComplexId: Long? = null,
    val objectAddress: String? = null,
    val objectUrl: String? = null,
    val realtorId: Long? = null,
    val realtorName: String? = null,
    val realtorPhone: String? = null,
    val agency: String? = null,
    val myValuation: ShowValuation?,
    val oppositeSideValuation: ShowValuation?,
    val isOppositeSideCompleted: Boolean? = null,
    val oppositeTicket: TicketInfo? = null
)

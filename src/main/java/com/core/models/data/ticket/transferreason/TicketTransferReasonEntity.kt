/*
 * Stores an id and optional name as an ObjectBox entity with caller-assignable ids.
 */
package com.core.models.data.ticket.transferreason

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class TicketTransferReasonEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

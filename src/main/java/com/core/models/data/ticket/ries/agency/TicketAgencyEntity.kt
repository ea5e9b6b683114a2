/*
 * Agency record with a caller-assignable id and an optional name.
 */
package com.core.models.data.ticket.ries.agency

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class TicketAgencyEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

/*
 * Persists a ticket document's optional name as an ObjectBox entity.
 */
package com.core.models.data.ticket.ries.lawyerdocuments

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Assignable id lets callers store their own ids rather than generated ones.
 */
@Entity
data class LawyerTicketDocumentEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

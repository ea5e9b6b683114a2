/*
 * Persists a nullable title under an assignable id; 0 requests a new id.
 */
package com.veltario.models.data.ticket.advancedsource

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class AdvancedSourceEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null
)

/*
 * Stored street keyed by a caller-set id, with an optional title.
 */
package com.core.models.data.street

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class StreetEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null
)

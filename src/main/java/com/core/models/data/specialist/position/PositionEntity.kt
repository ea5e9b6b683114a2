/*
 * Stored position row keyed by a caller-set id, name optional.
 */
package com.core.models.data.specialist.position

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class PositionEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

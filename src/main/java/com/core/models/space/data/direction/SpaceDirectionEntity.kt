/*
 * Stores a direction as an ObjectBox record: an id and an optional title.
 */
package com.core.models.space.data.direction

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SpaceDirectionEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null
)

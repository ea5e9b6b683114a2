/*
 * Stores a row linking a cityId to an optional integer array wallsIds.
 */
package com.core.models.data.wall

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class WallCottagesEntity(
    @Id(assignable = true) var id: Long = 0,
    val cityId: Long = 0,
    val wallsIds: IntArray? = null
)

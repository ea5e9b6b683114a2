/*
 * ObjectBox-stored street with a caller-assignable id and an optional name.
 */
package com.core.models.space.data.street

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SpaceStreetEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

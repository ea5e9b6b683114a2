/*
 * Stores a district as an ObjectBox record: an id and an optional name.
 */
package com.core.models.space.data.district

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SpaceDistrictEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

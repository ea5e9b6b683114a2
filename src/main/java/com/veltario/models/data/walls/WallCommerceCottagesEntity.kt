/*
 * Stores a wall in ObjectBox under a caller-given id.
 */
package com.veltario.models.data.walls

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class WallCommerceCottagesEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null
) {
    /**
     * A null title becomes an empty string in Wall.
     */
    fun toDomain() = Wall(id = id, title = title.orEmpty())
}

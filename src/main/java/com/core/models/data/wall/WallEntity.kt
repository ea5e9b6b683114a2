package com.core.models.data.wall

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class WallEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
) {
    fun toDomain() = Wall(id = id, name = name.orEmpty())
}

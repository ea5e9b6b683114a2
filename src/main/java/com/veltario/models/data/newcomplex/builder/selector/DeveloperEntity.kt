/*
 * Stores a developer in ObjectBox under a caller-given id.
 */
package com.veltario.models.data.newcomplex.builder.selector

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DeveloperEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null
) {
    /**
     * A null title becomes an empty string in Developer.
     */
    fun toDomain() = Developer(id = id, title = title.orEmpty())
}

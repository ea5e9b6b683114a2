/*
 * Persists an id and optional title as an ObjectBox entity.
 */
package com.core.models.data.tract

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class TractEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null
)

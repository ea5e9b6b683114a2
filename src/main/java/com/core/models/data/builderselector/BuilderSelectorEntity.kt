/*
 * Stores a builder choice in ObjectBox under an assignable id, with an optional name.
 */
package com.core.models.data.builderselector

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BuilderSelectorEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

/*
 * Stored department keyed by a caller-set id, with an optional name.
 */
package com.core.models.data.specialist.department

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DepartmentEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

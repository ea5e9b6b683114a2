/*
 * ObjectBox row of a GpSelector: an assignable id and an optional name.
 */
package com.core.models.data.gpselector

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class GpSelectorEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

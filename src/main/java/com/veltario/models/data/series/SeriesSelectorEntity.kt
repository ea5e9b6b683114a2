/*
 * Persists one nullable title; an id of 0 lets ObjectBox assign it.
 */
package com.veltario.models.data.series

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SeriesSelectorEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null
)

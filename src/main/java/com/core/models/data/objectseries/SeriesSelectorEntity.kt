/*
 * Cached house series row; keeps the catalog id given by SeriesSelector.toDb.
 */
package com.core.models.data.objectseries

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SeriesSelectorEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

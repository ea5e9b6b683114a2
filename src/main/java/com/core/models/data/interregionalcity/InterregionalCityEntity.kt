/*
 * Stores a city row under an assignable id with an optional name.
 */
package com.core.models.data.interregionalcity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class InterregionalCityEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

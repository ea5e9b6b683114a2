/*
 * ObjectBox entity that holds a city name under a caller-assigned id.
 */
package com.core.models.data.city

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SearchCitySpaceEntity(
    @Id(assignable = true) var id: Long = 0,
    val name: String? = null
)

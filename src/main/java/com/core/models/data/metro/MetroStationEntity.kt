/*
 * Stored metro station; the assignable id keeps non-zero ids given before a put.
 */
package com.core.models.data.metro

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class MetroStationEntity(
    @Id(assignable = true) var id: Long = 0,
    val subwayLineId: Long = 0,
    val name: String? = null,
    val cityId: Long = 0
)

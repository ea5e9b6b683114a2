/*
 * Stores a district in ObjectBox under a caller-given id.
 */
package com.veltario.models.data.address.district

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DistrictEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null
) {
    /**
     * A null title becomes an empty string in District.
     */
    fun toDomain() = District(id = id, title = title.orEmpty())
}

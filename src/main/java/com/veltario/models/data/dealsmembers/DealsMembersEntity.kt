/*
 * Stores a deals member option in ObjectBox; the defaults let an empty instance be built.
 */
package com.veltario.models.data.dealsmembers

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DealsMembersEntity(
    @Id(assignable = true) var id: Long = 0,
    val title: String? = null,
    val value: Int? = null,
    val officeIds: List<Long>? = null
)

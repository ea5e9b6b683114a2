/*
 * ObjectBox entity storing an agency name; id 0 lets ObjectBox assign one on put.
 */
package com.veltario.models.data.agencies

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class AgencyEntity(
    @Id var id: Long = 0,
    val name: String? = null
)

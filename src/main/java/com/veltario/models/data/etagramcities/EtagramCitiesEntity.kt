/*
 * ObjectBox record of city data; id 0 lets ObjectBox assign the id.
 */
package com.veltario.models.data.etagramcities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class EtagramCitiesEntity(
    @Id var id: Long = 0,
    val city: Long? = null,
    val cities: List<Long> = emptyList()
)

/*
 * Stores only a city id, which the caller may assign.
 */
package com.core.models.data.ticket.ries.createlawyerticket

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class JurCommissionInfoCitiesEntity(
    @Id(assignable = true) var cityId: Long = 0
)

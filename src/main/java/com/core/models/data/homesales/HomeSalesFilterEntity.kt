/*
 * Stores a home sales filter in ObjectBox under an assignable id; each other field is nullable and
 * is left out of the row when null.
 */
package com.core.models.data.homesales

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class HomeSalesFilterEntity(
    @Id(assignable = true) var id: Long = 0,
    val status: String? = null,
    val dateOfSale: Date? = null,
    val classType: String? = null,
    val cityId: Long? = null,
    val districtId: Long? = null,
    val streetId: Long? = null,
    val houseDesc: String? = null
)

/*
 * Stores lease terms in ObjectBox: commission, realtor percents, conditions, and cleaning or
 * insurance flags with sums, mostly as nullable text; id 0 lets the store assign one.
 */
package com.veltario.models.data.remuneration

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class LeaseFieldsEntity(
    @Id(assignable = true) var id: Long = 0,
    val contractType: String? = null,
    val commission: String? = null,
    val tenantRealtorPercent: String? = null,
    val landlordRealtorPercent: String? = null,
    val specialConditions: String? = null,
    val cleaning: Boolean? = null,
    val cleaningSum: String? = null,
    val insurance: Boolean? = null,
    val insuranceSum: String? = null
)

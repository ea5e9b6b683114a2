package com.core.models.data.objectcommission

import com.core.models.mnemonics.costlocation.CostLocation
import com.core.models.mnemonics.estate.EstateClass
import java.util.Date

/**
 * Only id and location are non-nullable; every other field may be null.
 */
class CityCommission(
    val id: Long,
    val cityId: Long? = null,
    val isActive: Boolean? = null,
    val maintenanceCityId: Long? = null,
    val estateClass: EstateClass?,
    val type: String?,
    val service: String?,
    val parameter: String?,
    val fix: String?,
    val range: String?,
    val commission: Int? = null,
    val percent: Float? = null,
    val min: Int? = null,
    val max: Int? = null,
    val payment: String?,
    val location: CostLocation,
    val contractType: String?,
    val dateEnd: Date?,
    val dateStart: Date?,
    val personStatus: String?,
    val builderId: Long? = null,
    val newHouseId: Long? = null,
    val date: Date?,
    val maxCommission: Int? = null,
    val rentCommission: Int? = null,
    val rentDuration: String?,
    val notUseOnSite: String?,
    val newSystemCommon: String?,
    val isActual: Boolean? = null,
    val minCost: Int? = null,
    val maxCost: Int? = null,
)

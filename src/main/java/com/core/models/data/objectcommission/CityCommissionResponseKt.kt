/*
 * Converts a raw CityCommissionResponse into a typed CityCommission; the JvmName gives Java
 * callers the class CityCommissionResponseKt for this extension.
 */
@file:JvmName("CityCommissionResponseKt")

package com.core.models.data.objectcommission

import com.core.models.mnemonics.costlocation.CostLocation
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.string.fromAPItoBoolean

/**
 * Numeric strings go through toLong and toInt, which throw NumberFormatException on non-numeric
 * text, whereas percent uses toFloatOrNull, so "2.5" gives 2.5 and "abc" gives null; a missing id
 * becomes 0, and location comes from the caller's argument.
 */
fun CityCommissionResponse.toDomain(location: CostLocation) = CityCommission(
    id = id?.toLong() ?: 0,
    cityId = cityId?.toLong(),
    isActive = isActive?.let { it.fromAPItoBoolean() },
    maintenanceCityId = maintenanceCityId?.toLong(),
    estateClass = classEstate?.let { EstateClass.get(it) },
    type = type,
    service = service,
    parameter = parameter,
    fix = fix,
    range = range,
    commission = commission?.toInt(),
    percent = percent?.toFloatOrNull(),
    min = min?.toInt(),
    max = max?.toInt(),
    payment = payment,
    location = location,
    contractType = contractType,
    dateEnd = dateEnd?.let { it.convertBySDF("yyyy-MM-dd") },
    dateStart = dateStart?.let { it.convertBySDF("yyyy-MM-dd") },
    personStatus = personStatus,
    builderId = builderId?.toLong(),
    newHouseId = newhousesId?.toLong(),
    date = date?.let { it.convertBySDF("yyyy-MM-dd") },
    maxCommission = maxCommission?.toInt(),
    rentCommission = rentComission?.toInt(),
    rentDuration = rentDuration,
    notUseOnSite = notUseOnSite,
    newSystemCommon = newSystemComm,
    isActual = isActual,
    minCost = minCost?.toInt(),
    maxCost = maxCost?.toInt()
)

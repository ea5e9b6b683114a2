/*
 * Converts the raw link response into EstateUrl. Null text becomes String.empty() and a null
 * isEcosystem becomes false, while ids are parsed with toLongOrNull.
 */
@file:JvmName("EstateUrlResponseKt")

package com.quararo.objects.estate

import com.core.stuffs.string.empty

fun EstateUrlResponse.toDomain(): EstateUrl {
    return EstateUrl(
        domain = domain ?: String.empty(),
        type = type ?: String.empty(),
        estateId = estateId?.toLongOrNull(),
        specialistId = specialistId?.toLongOrNull(),
        isEcosystem = isEcosystem ?: false
    )
}

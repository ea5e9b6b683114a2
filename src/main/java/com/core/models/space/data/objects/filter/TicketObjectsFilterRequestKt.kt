@file:JvmName("TicketObjectsFilterRequestKt")

package com.core.models.space.data.objects.filter

import com.core.models.data.coordinates.LatLng

/**
 * Null for an empty list, so the criterion is not sent.
 */
internal fun <T> List<T>?.takeIfNotEmpty(): List<T>? = this?.ifEmpty { null }

/**
 * Only true is sent; false and null leave the criterion out.
 */
internal fun Boolean?.takeIfTrue(): Boolean? = takeIf { it == true }

/**
 * The polygon as [latitude, longitude] pairs.
 */
internal fun List<LatLng>.toRequest(): List<List<Float>> = map { listOf(it.latitude, it.longitude) }

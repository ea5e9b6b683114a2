@file:JvmName("SpaceFilterExtensionsKt")

package com.core.models.space.data.filter

import com.core.models.data.filter.Direction
import com.core.models.data.filter.District
import com.core.models.data.filter.Street

/**
 * Ids for a Space address filter; an empty choice gives null (not sent).
 */
fun List<Street>.toStreetRequest(): List<Long>? = map { it.id }.ifEmpty { null }

fun List<District>.toDistrictRequest(): List<Long>? = map { it.id }.ifEmpty { null }

fun List<Direction>.toDirectionRequest(): List<Long>? = map { it.id }.ifEmpty { null }

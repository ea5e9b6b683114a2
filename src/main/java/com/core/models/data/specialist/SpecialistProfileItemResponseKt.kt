/*
 * Maps server profile entries to domain items, skipping entries with an empty value, a non-numeric
 * param id or an id with no matching type.
 */
@file:JvmName("SpecialistProfileItemResponseKt")

package com.core.models.data.specialist

fun List<SpecialistProfileItemResponse>.toDomain(): List<SpecialistProfileItem> =
    mapNotNull {
        if (it.value.isNotEmpty()) {
            // For example, param_id "5" yields FAMILY, while "x" yields nothing.
            it.paramId.toIntOrNull()?.let { paramId ->
                SpecialistProfileItemType.findById(paramId)?.let { profileItemType ->
                    SpecialistProfileItem(profileItemType, it.value)
                }
            }
        } else {
            null
        }
    }

/*
 * Formats a count label from a plural resource. When newComplexFlatsCount is set, it picks the
 * plural form and fills the first argument, with value as the second. Otherwise value alone is
 * used.
 */
@file:JvmName("SearchFilterCountKt")

package com.core.models.data.filter

import com.core.stuffs.resources.ResourceManager
import java.text.NumberFormat

fun SearchFilterCount.buildCountMessage(
    pluralRes: Int,
    resources: ResourceManager,
    numberFormat: NumberFormat
): String = newComplexFlatsCount?.let {
    // For example, 120 flats in 3 complexes gives quantity 120 with the arguments "120" and 3.
    resources.getQuantityString(
        pluralRes,
        newComplexFlatsCount,
        numberFormat.format(newComplexFlatsCount),
        value
    )
} ?: resources.getQuantityString(
    pluralRes,
    value,
    numberFormat.format(value),
)

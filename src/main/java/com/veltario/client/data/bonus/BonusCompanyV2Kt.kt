/*
 * Filters companies by case-insensitive name substring; an empty query keeps all, a
 * whitespace-only query keeps none.
 */
package com.veltario.client.data.bonus

import com.core.stuffs.string.lowCase

fun List<BonusCompanyV2>.findByName(name: String) = when {
    name.isBlank().not() -> filter { company -> company.name?.lowCase()?.contains(name.lowCase()) ?: false }
    name.isNotEmpty() -> emptyList()
    else -> this
}

package com.veltario.filter.business

import com.core.stuffs.network.FilterBuilder

/**
 * A field holding several values: matches when it holds any of the given ones. An empty list adds
 * no condition.
 */
internal fun FilterBuilder.inStringListOrinlike(field: String, values: List<String>) {
    if (values.isNotEmpty()) or { values.forEach { inlike(field, it) } }
}

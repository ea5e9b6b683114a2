package com.fenritro.screens.newcomplexes

import com.core.stuffs.network.FilterBuilder

/**
 * Complexes of the city (and of the builders, when given), narrowed to those whose name holds the
 * query when there is one.
 */
internal fun requestPageFilter(
    filter: FilterBuilder,
    cityId: Long,
    query: String,
    builders: List<Long> = emptyList()
): () -> Unit = {
    with(filter) {
        "city_id".equals(cityId)
        if (builders.isNotEmpty()) inLongList("builder_id", builders)
        if (query.isNotBlank()) like("name", query)
    }
}

package com.fenritro.cottagevillage

import com.core.models.data.cottagevillage.catalog.CottageVillageCatalog
import com.core.stuffs.network.FilterBuilder
import com.fenritro.base.SelectorItem

/**
 * Villages of the city, narrowed to those whose name holds the query when there is one.
 */
internal fun FilterBuilder.filterByQuery(query: String, cityId: Long): () -> Unit = {
    "city_id".equals(cityId)
    if (query.isNotBlank()) like("name", query)
}

internal fun cottageVillageToItem(village: CottageVillageCatalog): SelectorItem =
    SelectorItem(village.id, village.name.orEmpty())

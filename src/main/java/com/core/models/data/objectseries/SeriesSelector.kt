package com.core.models.data.objectseries

/**
 * A house series from the catalog: its id and its name; toDb makes the cached entity.
 */
data class SeriesSelector(
    val id: Long,
    val name: String
) {
    fun toDb(): SeriesSelectorEntity = SeriesSelectorEntity(id, name)
}

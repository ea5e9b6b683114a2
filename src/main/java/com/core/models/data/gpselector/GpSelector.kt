package com.core.models.data.gpselector

/**
 * A general plan (GP) a house belongs to: its id and name; toDb makes the cached entity.
 */
data class GpSelector(
    val id: Long,
    val name: String?
) {
    fun toDb(): GpSelectorEntity = GpSelectorEntity(id = id, name = name)
}

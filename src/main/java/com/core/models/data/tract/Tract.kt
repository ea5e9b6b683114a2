package com.core.models.data.tract

/**
 * A tract (road out of the city).
 */
data class Tract(
    val id: Long,
    val title: String
) {
    fun toDb(): TractEntity = TractEntity(id = id, title = title)
}

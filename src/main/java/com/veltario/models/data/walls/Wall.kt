/*
 * Holds an id and a title, and copies both into a WallCommerceCottagesEntity for storage.
 */
package com.veltario.models.data.walls

data class Wall(
    val id: Long,
    val title: String
) {
    fun toCommerceCottagesDb() = WallCommerceCottagesEntity(id = id, title = title)
}

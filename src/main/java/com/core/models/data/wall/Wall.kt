/*
 * Maps a wall id and name to its WallEntity for storage.
 */
package com.core.models.data.wall

data class Wall(
    val id: Long,
    val name: String
) {
    fun toDb(): WallEntity = WallEntity(id = id, name = name)
}

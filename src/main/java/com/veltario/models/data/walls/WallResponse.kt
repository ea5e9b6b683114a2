/*
 * Turns the server's wall JSON, with the id under "spaceId", into a Wall, and a null title becomes
 * empty.
 */
package com.veltario.models.data.walls

import com.google.gson.annotations.SerializedName

class WallResponse(
    @SerializedName("spaceId")
    val id: Long,
    @SerializedName("title")
    val title: String?
) {
    fun toDomain() = Wall(id = id, title = title.orEmpty())
}

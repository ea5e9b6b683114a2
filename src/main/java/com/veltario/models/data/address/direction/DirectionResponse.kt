/*
 * Reads a direction from JSON, where the "name" key fills title, and maps it to Direction.
 */
package com.veltario.models.data.address.direction

import com.google.gson.annotations.SerializedName

data class DirectionResponse(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("name")
    private val title: String
) {
    fun toDomain() = Direction(id = id, title = title)
}

/*
 * Reads a district from JSON, where the "name" key fills title, and maps it to District.
 */
package com.veltario.models.data.address.district

import com.google.gson.annotations.SerializedName

data class DistrictResponse(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("name")
    private val title: String
) {
    fun toDomain() = District(id = id, title = title)
}

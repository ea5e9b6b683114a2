/*
 * Maps a Gson-read metro station to MetroStation, and MetroStation to its stored entity.
 */
package com.core.models.data.metro

import com.google.gson.annotations.SerializedName

data class MetroStationResponse(
    val id: Long?,
    @SerializedName("subway_line_id") val subwayLineId: Long?,
    val name: String?,
    @SerializedName("city_id") val cityId: Long?
) {
    /** Null when the id or the name is missing. */
    fun toDomain(): MetroStation? {
        // A blank name counts as missing too, so id 5 with name "  " returns null. Null line or
        // city ids become 0.
        if (id == null || name.isNullOrBlank()) return null
        return MetroStation(id, subwayLineId ?: 0, name, cityId ?: 0)
    }
}

data class MetroStation(
    val id: Long,
    val subwayLineId: Long,
    val name: String,
    val cityId: Long
) {
    fun toDb() = MetroStationEntity(id, subwayLineId, name, cityId)
}

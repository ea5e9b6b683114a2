package com.core.models.data.estate

import com.core.models.data.coordinates.LatLng
import com.google.gson.annotations.SerializedName

fun List<ObjectCoordinatesResponse>.toDomain() = map {
    it.toDomain()
}

/**
 * An object's id, coordinates and price (v2/objects and v2/newcomplexes with select id, la, lo,
 * mobile_price).
 */
class ObjectCoordinatesResponse(
    @SerializedName("id") val id: String,
    @SerializedName("la") val la: String?,
    @SerializedName("lo") val lo: String?,
    @SerializedName("mobile_price") val price: String?
) {
    fun toDomain() = ObjectCoordinates(
        id = id.toLong(),
        price = price?.toDoubleOrNull(),
        coordinate = la?.toFloatOrNull()?.let { lat -> lo?.toFloatOrNull()?.let { LatLng(lat, it) } }
    )
}
